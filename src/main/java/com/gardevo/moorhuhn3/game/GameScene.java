/*
 * Runs one timed shooting round on a horizontally scrolling AndEngine scene. The constructor loads
 * resources, builds the parallax layers, HUD and fixed targets, and registers timers. After that,
 * touches spend shells, and entity removals feed counters that respawn units and unlock bonuses.
 * Removed units come back through onEntityIsBeingRemoved, while onEntityKilled tracks chicken
 * kills made in quick succession and spawns sinking boats. Score, shell type and time live in
 * fields shared by these paths; when the time reaches zero, gameOver waits two seconds and end
 * stores a higher score and returns to the menu.
 */
package com.gardevo.moorhuhn3.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardevo.moorhuhn3.ResourceManager;
import com.gardevo.moorhuhn3.game.entities.Baloon;
import com.gardevo.moorhuhn3.game.entities.Boat;
import com.gardevo.moorhuhn3.game.entities.BoatDying;
import com.gardevo.moorhuhn3.game.entities.BonusText;
import com.gardevo.moorhuhn3.game.entities.Caver;
import com.gardevo.moorhuhn3.game.entities.Chicken;
import com.gardevo.moorhuhn3.game.entities.Duck;
import com.gardevo.moorhuhn3.game.entities.DyingChick;
import com.gardevo.moorhuhn3.game.entities.DyingDuck;
import com.gardevo.moorhuhn3.game.entities.Fish;
import com.gardevo.moorhuhn3.game.entities.FishBoat;
import com.gardevo.moorhuhn3.game.entities.FishBoatDying;
import com.gardevo.moorhuhn3.game.entities.FlyingText;
import com.gardevo.moorhuhn3.game.entities.ForestDweller;
import com.gardevo.moorhuhn3.game.entities.GameUnit;
import com.gardevo.moorhuhn3.game.entities.House;
import com.gardevo.moorhuhn3.game.entities.LightHouse;
import com.gardevo.moorhuhn3.game.entities.Mech;
import com.gardevo.moorhuhn3.game.entities.ParallaxSpriteBackground;
import com.gardevo.moorhuhn3.game.entities.Picnick;
import com.gardevo.moorhuhn3.game.entities.ReloadHud;
import com.gardevo.moorhuhn3.game.entities.Shark;
import com.gardevo.moorhuhn3.game.entities.ShellHud;
import com.gardevo.moorhuhn3.game.entities.Stone;
import com.gardevo.moorhuhn3.game.entities.Tree;
import com.gardevo.moorhuhn3.game.entities.Turtle;
import com.gardevo.moorhuhn3.game.entities.Woodpecker;

import cz.velnetro.libs.game.GameActivity;
import cz.velnetro.libs.game.IGlobals;
import cz.velnetro.libs.game.NDGameScene;

import java.util.Random;

import javolution.util.FastList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.algorithm.path.Direction;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

public class GameScene extends NDGameScene implements IGlobals{

	public static boolean shouldShowAd = false;
	/**
	 * Scene edges in world pixels. The camera is kept between x 5 and BORDER_RIGHT, and
	 * BORDER_RIGHT also sets the sky width and the right end of the spawn range in
	 * getRandomChickSpawnPoz.
	 */
	public static final int BORDER_RIGHT_BACK = 1200;
	public static final int BORDER_RIGHT = 2250;
	public static final int BORDER_LEFT = 0;
	public static final int BORDER_BOTTOM = 300;
	public static final int BORDER_HILLS = 45;
	public static final int BORDER_OCEAN = 150;
	
	/**
	 * Horizontal camera speed set by the arrow buttons: -3, 0 or 3. onManagedUpdate multiplies it
	 * by 100 per second.
	 */
	protected float velocityX = 0f;
	
	/**
	 * NORMAL at start, ENHANCED after five stones, GREEN after ten fish plus a triple kill; GREEN
	 * also makes reloading cost 7 points instead of 5.
	 */
	public enum ShellType{ NORMAL, ENHANCED, GREEN };
	
	protected int mShellCount = 0;
	protected int mMaxShellCount = 5;
	
	protected ShellType mShellType = ShellType.NORMAL;
	
	/**
	 * Seconds left in the round; 120 matches the initial 2:00 label.
	 */
	protected int mTimeRemaining = 120;
	protected int mScore = 0;
	
	protected final Random mRandom = new Random();
	
	protected boolean mFirstTime = true;
	
	/**
	 * Number of chicken kills that each followed the previous one within one second, so reaching 2
	 * means three kills in a row. mTrippleTime holds the engine time of the last kill in the
	 * chain.
	 */
	protected int mTripplePhase = 0;
	protected float mTrippleTime = 0f;
	protected int mShotsFired = 0;
	protected int mDucksKilled = 0;
	/**
	 * Ducks spawned and not yet removed; raised in spawnRandomChick and lowered in
	 * onEntityIsBeingRemoved.
	 */
	protected int mDucksIngame = 0;
	protected int mStonesDestroyed = 0;
	protected int mFishKilled = 0;
	protected int mTrippleKills = 0;
	protected int mSharkKills = 0;
	protected int mBaloonsKills = 0;
	/**
	 * Set by pauseGame and cleared by continueGame; the storm-sound timer checks it.
	 */
	private boolean mIsGamePaused;
	/**
	 * Set once the time reaches zero, so gameOver is scheduled only once even though the countdown
	 * timer keeps running.
	 */
	protected boolean mGameOver = false;
	
	protected final ResourceManager mResMan;
	protected final Camera mCamera;
	
	protected final PauseScene mPauseScene;
	
	protected final ParallaxSpriteBackground middleLayer;
	protected final ParallaxSpriteBackground middleLayer2;
	protected ParallaxLayer pLayer;
	
	/**
	 * Invisible 1x1 anchors inside the parallax layers; units attached to them move with their
	 * anchor.
	 */
	protected final Entity LAYER_BACK;
	protected final Entity LAYER_MIDDLE;
	protected final Entity LAYER_FRONT;
	
	protected final HUD mHud;
	
	protected final Text mTimeRemainingText;
	protected final Text mScoreText;
	protected final ShellHud mShells;
	protected final ReloadHud mReloadHud;
	protected final BonusText mBonusText;

	protected final GameUnitPools mGameUnitPools;
	
	protected final FastList<float[]> mFishPoz;
	
	/**
	 * Builds everything the round needs and starts it: music and timers begin here, so creating
	 * the scene starts the game.
	 */
	public GameScene(GameActivity pParentActivity) {
		super(pParentActivity);
		
		// Resources must be loaded before any sprite below reads a texture region from mResMan.
		mResMan = (ResourceManager)pParentActivity.getResourceManager();
		mResMan.loadGameResources(pParentActivity);
		
		mCamera = pParentActivity.getCamera();
		
		// The sky is stretched to BORDER_RIGHT so it spans the whole scrolling range.
		final Sprite sky = new Sprite(0f, 0f, BORDER_RIGHT, mResMan.mSky.getHeight(), mResMan.mSky, getVBOManager());
		attachChild(sky);
		
		mPauseScene = new PauseScene(this);
		
		final ParallaxSpriteBackground reefLeft = new ParallaxSpriteBackground(0f, 0f, mResMan.mCliffLeft, getVBOManager());
		reefLeft.setPosition(0f, 240f - reefLeft.getHeight());
		
		final ParallaxSpriteBackground reefRight = new ParallaxSpriteBackground(0f, 0f, mResMan.mCliffRight, getVBOManager());
		reefRight.setPosition(1010f, 240f - reefRight.getHeight());
		
		middleLayer = new ParallaxSpriteBackground(-15f, 0, mResMan.mMidGroundLeft, getVBOManager());
		// Placed 2 pixels left of the first piece's right edge so the two middle-ground halves
		// overlap; with width W the second half starts at W - 17.
		middleLayer2 = new ParallaxSpriteBackground(middleLayer.getX() + middleLayer.getWidth() - 2f, 0, mResMan.mMidGroundRight, getVBOManager());
		
		final ParallaxSpriteBackground rightStone = new ParallaxSpriteBackground(1800f, 377f, mResMan.mFrontRightStone, getVBOManager());
		final ParallaxSpriteBackground tmpSquare = new ParallaxSpriteBackground(1400, 300f, 50f, 50f, mResMan.mButtonBlankTextureRegion, getVBOManager());
		
		final ParallaxSpriteBackground leftLog = new ParallaxSpriteBackground(100f, 115f, mResMan.mFrontLeftLog, getVBOManager());
		
		final ParallaxSpriteBackground rightBigStone = new ParallaxSpriteBackground(1900f, 0f, mResMan.mBigStoneRight, getVBOManager());
		// The big stone is right-aligned at x 2450, past BORDER_RIGHT.
		rightBigStone.setPosition(2450f - rightBigStone.getWidth(), 0f);
		
		middleLayer.attachChild(tmpSquare);
		
		// invisible anchors for the back and middle layers
		final ParallaxSpriteBackground middleEntity = new ParallaxSpriteBackground(0f, 0f, 1f, 1f, mResMan.mButtonBlankTextureRegion, getVBOManager());
		middleEntity.setAlpha(0f);
		final ParallaxSpriteBackground backEntity = new ParallaxSpriteBackground(0f, 0f, 1f, 1f, mResMan.mButtonBlankTextureRegion, getVBOManager());
		backEntity.setAlpha(0f);
		
		// Background layer holding both cliffs, the middle-ground halves and the back and middle
		// anchors, each registered with its own parallax value.
		pLayer = new ParallaxLayer(mCamera, true, 3000);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.2f, reefLeft, true));
		pLayer.attachChild(reefLeft);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.3f, reefRight, true));
		pLayer.attachChild(reefRight);
		
		pLayer.attachChild(backEntity);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.2f, backEntity, true));
		
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.25f, middleLayer, true));
		pLayer.attachChild(middleLayer);
		
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.25f, middleLayer2, true));
		pLayer.attachChild(middleLayer2);
		
		pLayer.attachChild(middleEntity);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.3f, middleEntity, true));
		
		attachChild(pLayer);
		
		// out of background
		
		final ParallaxSpriteBackground frontEntity = new ParallaxSpriteBackground(0f, 0f, 1f, 1f, mResMan.mButtonBlankTextureRegion, getVBOManager());
		frontEntity.setAlpha(0f);
		final ParallaxSpriteBackground stoneEntity = new ParallaxSpriteBackground(100f, 115f, 1f, 1f, mResMan.mButtonBlankTextureRegion, getVBOManager());
		stoneEntity.setAlpha(0f);
		
		// pLayer is reassigned to a second layer for foreground pieces, so after construction the
		// field refers to this front layer, which is attached above the first.
		pLayer = new ParallaxLayer(mCamera, true, 3000);
		
		pLayer.attachChild(frontEntity);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.25f, frontEntity, false));
		
		pLayer.attachChild(rightStone);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.5f, rightStone, true));
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.5f, rightBigStone, true));
		pLayer.attachChild(leftLog);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(1f, leftLog, true));
		
		pLayer.attachChild(stoneEntity);
		pLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(1f, stoneEntity, true));
		
		pLayer.attachChild(rightBigStone);
		
		attachChild(pLayer);
		
		LAYER_BACK = backEntity;
		LAYER_MIDDLE = middleEntity;
		LAYER_FRONT = frontEntity;
		
		// The HUD is drawn over the scene regardless of scrolling; pauseGame and end detach it,
		// and continueGame puts it back.
		mHud = new HUD();
		mCamera.setHUD(mHud);
		// Pressing an arrow starts scrolling and releasing it stops scrolling; returning true
		// marks the touch as handled.
		final Sprite left = new Sprite(10f, 330f, 150f, 150f, mResMan.mButtonArrowTextureRegion, getVBOManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					GameScene.this.moveLeft();
				}
				else if(pSceneTouchEvent.isActionUp())
					GameScene.this.stopMove();
				return true;
			}
		};
		left.setAlpha(0.5f);
		left.setFlippedHorizontal(true);
		mHud.attachChild(left);
		mHud.registerTouchArea(left);
		
		final Sprite right = new Sprite(650f, 330f, 150f, 150f, mResMan.mButtonArrowTextureRegion, getVBOManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					GameScene.this.moveRight();
				}
				else if(pSceneTouchEvent.isActionUp())
					GameScene.this.stopMove();
				return true;
			}
		};
		right.setAlpha(0.5f);
		mHud.attachChild(right);
		mHud.registerTouchArea(right);
		
		// AndEngine sizes a Text's buffer from the string given to the constructor, so the
		// placeholder sets how many characters setText can show later.
		mTimeRemainingText = new Text(670f, 10f, mResMan.mFont, "0123456789:", getVBOManager());
		mTimeRemainingText.setText("2:00");
		mHud.attachChild(mTimeRemainingText);
		
		mScoreText = new Text(10f, 10f, mResMan.mFont, "0123456789-", getVBOManager());
		mScoreText.setText("0");
		mHud.attachChild(mScoreText);
		
		mShells = new ShellHud(this, mHud);
		mShells.setPosition(500f, 400f);
		mShells.setAmmo(mShellType);
		mHud.attachChild(mShells);
		
		// Centered on the point 400, 240 by subtracting half its width and height; it stays hidden
		// until the last shell is fired.
		mReloadHud = new ReloadHud(0f, 0f, mResMan.mFont, "RELOAD HERE", this);
		mReloadHud.setPosition(400f - mReloadHud.getWidth()/2f, 240f - mReloadHud.getHeight()/2f);
		mReloadHud.setVisible(false);
		mHud.attachChild(mReloadHud);
		mHud.registerTouchArea(mReloadHud);
		
		mBonusText = new BonusText(0, 0, mResMan.mFont, "abcdefghcijklmnoawew1241306923%810967125151", 50, getVBOManager());
		mHud.attachChild(mBonusText);
		mBonusText.setVisible(false);
		
		
		// Pools for chickens, dying chickens and flying score texts; spawnChick, spawnDyingChick
		// and notifyScoreChanged draw from them.
		mGameUnitPools = new GameUnitPools(this);
		
		// Seven candidate slots given as x, y and a host flag: 1 puts the unit on the left log,
		// and any other value puts it on the right stone.
		final FastList<float[]> stonePoz = new FastList<float[]>();
		stonePoz.add(new float[]{500f, 250f, 1f});
		stonePoz.add(new float[]{660f, 270f, 1f});
		stonePoz.add(new float[]{790f, 260f, 1f});
		stonePoz.add(new float[]{70f, 20f, 2f});
		stonePoz.add(new float[]{170f, 5f, 2f});
		stonePoz.add(new float[]{270f, 1f, 2f});
		stonePoz.add(new float[]{370f, 2f, 2f});
		
		// The turtle takes one random slot, which is then removed so no stone lands on it. The
		// five stones take five of the remaining six, leaving one slot empty.
		final float[] turtPoz = stonePoz.get(mRandom.nextInt(stonePoz.size()));
		final Turtle tur = new Turtle(turtPoz[0], turtPoz[1], mResMan.mGTurtle, this);
		if(turtPoz[2] == 1f)
			leftLog.attachChild(tur);
		else
			rightStone.attachChild(tur);
		registerTouchArea(tur);
		stonePoz.remove(turtPoz);
		
		int i;
		for(i=0; i<5; i++){
			final float[] poz = stonePoz.get(mRandom.nextInt(stonePoz.size()));
			stonePoz.remove(poz);
			final Stone s = new Stone(poz[0], poz[1], mResMan.mStoneTiledTexReg, this);
			if(poz[2] == 1f)
				leftLog.attachChild(s);
			else
				rightStone.attachChild(s);
			registerTouchArea(s);
		}
		
		mFishPoz = new FastList<float[]>();
		mFishPoz.add(new float[]{50f, 250f});
		mFishPoz.add(new float[]{70f, 260f});
		mFishPoz.add(new float[]{50f, 240f});
		mFishPoz.add(new float[]{40f, 285f});
		mFishPoz.add(new float[]{50f, 285f});
		
		final Shark shk = new Shark(100f, 100f, mResMan.mSharkTiledTexReg, this);
		shk.setScale(1.5f);
		middleLayer.attachChild(shk);
		registerTouchArea(shk);
		
		final FishBoat fboat = new FishBoat(643f, 266f, mResMan.mShipTiledTexReg, this);
		middleLayer.attachChild(fboat);
		registerTouchArea(fboat);
		
		final Picnick pick = new Picnick(30f, 375f, mResMan.mPicknickTiledTexReg, this);
		pick.setScale(1.2f);
		middleLayer2.attachChild(pick);
		registerTouchArea(pick);
		
		final Tree tree = new Tree(250f, 325, mResMan.mTreeTiledTexReg, this);
		tree.setScale(1.2f);
		middleLayer2.attachChild(tree);
		registerTouchArea(tree);
		
		final Boat b = new Boat(30f, 390f, mResMan.mBoatTiledTexReg, this);
		middleLayer2.attachChild(b);
		registerTouchArea(b);
		
		final LightHouse lHouse = new LightHouse(40f, 0f, mResMan.mButtonBlankTiled, this);
		lHouse.setScale(3f);
		reefRight.attachChild(lHouse);
		registerTouchArea(lHouse);
		
		
		final Baloon bln = new Baloon(100f, 40f, mResMan.mBaloonTextureRegion, this);
		LAYER_BACK.attachChild(bln);
		registerTouchArea(bln);
		
		final Woodpecker wpcker = new Woodpecker(410f, 85f, mResMan.mWoodpeckerTextureRegion, this);
		wpcker.prepare();
		leftLog.attachChild(wpcker);
		registerTouchArea(wpcker);
		
		final House house = new House(548f, 67f, mResMan.mHouseTiledTexReg, this);
		middleLayer2.attachChild(house);
		registerTouchArea(house);
		
		final ForestDweller fDweleer = new ForestDweller(0f, 0f, mResMan.mForestDwellerTexReg, this);
		middleLayer2.attachChild(fDweleer);
		registerTouchArea(fDweleer);
		
		final Mech mch = new Mech(150f, 275f, mResMan.mMechTexReg, this);
		rightBigStone.attachChild(mch);
		registerTouchArea(mch);
		
		final Caver cv = new Caver(867f, 103f, mResMan.mSharkTiledTexReg, this);
		middleLayer.attachChild(cv);
		registerTouchArea(cv);
		
		// Both timers repeat every second; GameTimerCallback drives the countdown.
		registerUpdateHandler(new TimerHandler(1f, true, new RabbitHedgehodHandler()));
		registerUpdateHandler(new TimerHandler(1f, true, new GameTimerCallback()));
		
		// Three one-shot timers, each with a random delay of 0 to 3 seconds, add one fish apiece,
		// so the first fish appear staggered. Later fish come from the respawn in
		// onEntityIsBeingRemoved.
		for(i=0; i<3; i++){
			registerUpdateHandler(new TimerHandler(3f * mRandom.nextFloat(), new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					GameScene.this.spawnFish(1);
				}
			}));
		}
		
		mResMan.mMusicSound.play();
		
		mResMan.mReefBackSound.setLooping(true);
		mResMan.mReefBackSound.play();
		
		// Every 4 seconds the storm sound plays with a one-in-two chance, except while paused.
		registerUpdateHandler(new TimerHandler(4f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(mRandom.nextBoolean() && !mIsGamePaused)
					mResMan.mStormSound.play();
			}
		}));
		
		// The ad is hidden at start, shown 5 seconds in by initAd, and hidden again 25 seconds
		// after that.
		hideAd();
		registerUpdateHandler(new TimerHandler(5f, false, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				initAd();
			}
		}));
		shouldShowAd = true;
	}
	
	public void initAd(){
		GameScene.this.mParentActivity.showAd();
		registerUpdateHandler(new TimerHandler(25f, false, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) { GameScene.this.hideAd(); }
		}));
	}
	
	public void hideAd(){
		this.mParentActivity.hideAd();
	}
	
	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		// While the pause scene is open, touches go to it. Otherwise only a press with shells left
		// counts as a shot, and every other event returns false.
		boolean b = true;
		if(getChildScene() != null)
			b = super.onSceneTouchEvent(pSceneTouchEvent);
		else if(pSceneTouchEvent.isActionDown() && mShells.getShellCount() > 0){
			mShells.decreaseShells();
			mShotsFired++;
			mResMan.mShotSound.play();
			// The fifth shot brings in the round's first birds, 10 to 14 chickens and 5 ducks;
			// later birds come from respawns.
			if(mShotsFired == 5){
				spawnRandomChick(Chicken.class, mRandom.nextInt(5) + 10);
				spawnRandomChick(Duck.class, 5);
			}
			// When this shot used the last shell, the touch is not passed on to the scene's touch
			// areas, and the reload prompt appears instead.
			if(mShells.getShellCount() == 0)
				mReloadHud.setVisible(true);
			else
				b = super.onSceneTouchEvent(pSceneTouchEvent);
		}
		else
			b = false;
		return b;
	}
	
	/**
	 * Refills the shells at a cost of 5 points, or 7 with green shells. changeScore clamps at 0,
	 * so reloading green shells at 3 points leaves 0.
	 */
	public void reload(){
		mShells.reload();
		final int x = mShellType == ShellType.GREEN ? 7 : 5;
		changeScore(getScore() - x);
		mReloadHud.setVisible(false);
		mResMan.mReloadSound.play();
	}
	
	/**
	 * Runs as an entity leaves the scene. Each GameUnit gets its own onRemoved first, and then the
	 * removal drives respawns and counters.
	 */
	@Override
	public void onEntityIsBeingRemoved(Entity pEntity){
		super.onEntityIsBeingRemoved(pEntity);
		if(pEntity instanceof GameUnit){
			((GameUnit)pEntity).onRemoved();
			if(pEntity instanceof Chicken){
				if(pEntity instanceof Duck){
					mDucksIngame--;
					// mDucksIngame was raised in spawnRandomChick. A duck is replaced only until
					// kills plus ducks in game reach 10 or more, since two kills within one delay
					// can pass it.
					if(mDucksKilled + mDucksIngame >= 10){
						return;
					}
				}
				// Chickens, and ducks below the limit, come back as one unit of the same class
				// after 3 to 6 seconds (3 + nextInt(4)), through a DelayModifier whose listener is
				// Spawner.
				registerEntityModifier(new DelayModifier(3 + mRandom.nextInt(4), new Spawner((Class)pEntity.getClass(), 1)));
			}
			else if(pEntity instanceof Fish){
				// Every Fish removal counts here. The fifth shows the fish bonus; the tenth
				// switches to green shells only if a triple kill already happened, and
				// onEntityKilled covers the opposite order.
				mFishKilled++;
				if(mFishKilled == 5){
					showText(BonusText.BonusTextTypes.FISH_KILLER);
				}
				else if(mFishKilled == 10 && mTrippleKills > 0)
					setShelltype(ShellType.GREEN);
				// The respawn delay is 5 plus nextInt(i) seconds: 5 to 6 while at most 10 fish are
				// gone and a shark has been removed, otherwise 5 to 12.
				final int i = ((mFishKilled <= 10) && (mSharkKills != 0)) ? 2 : 8;
				registerUpdateHandler(new TimerHandler(5f + mRandom.nextInt(i), new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						GameScene.this.spawnFish(1);
					}
				}));
			}
			else if(pEntity instanceof Shark){
				mSharkKills++;
			}
			// Checked apart from the chain above. A balloon is replaced 25 seconds later at x 20
			// and y 25 to 124, until five have been removed.
			if(pEntity instanceof Baloon){
				mBaloonsKills++;
				if(mBaloonsKills < 5)
					registerUpdateHandler(new TimerHandler(25f, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						final Baloon bln = new Baloon(20f, mRandom.nextInt(100) + 25, mResMan.mBaloonTextureRegion, GameScene.this);
						LAYER_BACK.attachChild(bln);
						registerTouchArea(bln);
					}
				}));
			}
		}
		else if(pEntity instanceof FlyingText){
			((FlyingText)pEntity).onRemoved();
		}
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed){
		// Scrolling stops while a child scene such as the pause menu is open.
		if(velocityX != 0f && getChildScene() == null){
			// Speed 3 gives 300 pixels per second, which at 60 frames per second is 5 pixels per
			// frame.
			final float change = velocityX * pSecondsElapsed * 100f;
			float left = mCamera.getXMin() + change;
			float right = mCamera.getXMax() + change;
			// Clamping keeps the 800-pixel view between x 5 and BORDER_RIGHT: a left edge below 5
			// becomes 5..805, and a right edge past 2250 becomes 1450..2250.
			if(left < 5f){
				left = 5f;
				right = 805f;
			}
			else if(right > BORDER_RIGHT){
				right = BORDER_RIGHT;
				left = BORDER_RIGHT - 800f;
			}
			
			// Reef volume falls as the camera's left edge moves right: (2000 - left) / 1900,
			// clamped to 0.7..1. So left 100 gives 1.0, and left 670 or beyond gives 0.7.
			mResMan.mReefBackSound.setVolume((float)Math.max(0.7, Math.min(1.0, (2000f - left)/1900.0)));
			
			mCamera.set(left, mCamera.getYMin(), right, mCamera.getYMax());
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	public void moveLeft(){
		velocityX = -3f;
	}
	
	public void stopMove() {
		velocityX = 0f;
	}
	
	public void moveRight(){
		velocityX = 3f;
	}
	
	@Override
	public void onBackPressed(){
		pauseGame();
	}
	
	public int getGameTimeRemaining(){
		return mTimeRemaining;
	}

	/**
	 * Clamps the time at 0, formats the label, and ends the round at 0. From one minute up the
	 * label reads m:ss, so 125 gives 2:05 and 130 gives 2:10; below a minute it shows two spaces
	 * followed by the seconds.
	 */
	public void setGameTimeRemaining(int pTime){
		mTimeRemaining = Math.max(pTime, 0);
		String newText;
		if(mTimeRemaining > 59){
			final int sec = mTimeRemaining%60;
			if(sec > 9)
				newText = new StringBuilder().append(mTimeRemaining/60).append(":").append(sec).toString();
			else
				newText = new StringBuilder().append(mTimeRemaining/60).append(":0").append(sec).toString();
		}
		else
			newText = "  " + mTimeRemaining;
		mTimeRemainingText.setText(newText);
		// mGameOver guards this because the countdown keeps passing -1, which is clamped back to 0
		// every second.
		if(!mGameOver && mTimeRemaining == 0)
			gameOver();
	}
	
	/**
	 * end runs two seconds after the time reaches zero, and touches and respawns still run during
	 * that gap.
	 */
	private void gameOver() {
		mGameOver = true;
		registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				GameScene.this.end();
			}
		}));
	}
	
	public ResourceManager getResourceManager(){
		return mResMan;
	}
	
	/**
	 * Shows the change as a pooled flying text and adds it to the score. For a sprite, the text is
	 * centered over it: a sprite at x 300 that is 60 wide, with a 20-wide text, puts the text at x
	 * 320 at the sprite's y.
	 */
	public void notifyScoreChanged(int pScoreChange, Entity pChangingEntity) {
		final FlyingText fText = mGameUnitPools.getFlyingTextPool().obtainPoolItem();
		fText.prepare(0f, 0f, ""+pScoreChange);
		float x;
		if(pChangingEntity instanceof Sprite){
			x = pChangingEntity.getX();
			fText.setPosition(x + ((Sprite)pChangingEntity).getWidth() / 2f - fText.getWidth() / 2f, pChangingEntity.getY());
		}
		else
			fText.setPosition(pChangingEntity);
		// The text joins the entity's parent so it scrolls with that layer; an entity with no
		// parent falls back to LAYER_FRONT.
		Entity ent = (Entity)pChangingEntity.getParent();
		if(ent == null)
			ent = LAYER_FRONT;
		ent.attachChild(fText);
		changeScore(getScore() + pScoreChange);
		Debug.d(pChangingEntity.getClass().getName());
	}

	/**
	 * Negative totals are stored as 0.
	 */
	public void changeScore(int pNewScore) {
		mScore = Math.max(pNewScore, 0);
		mScoreText.setText(""+mScore);
	}
	
	protected int getScore(){
		return mScore;
	}
	
	public GameUnitPools getGameUnitPools(){
		return mGameUnitPools;
	}
	
	/**
	 * Each fish starts in the middle layer at x 41 to 190 and y 211 to 310.
	 */
	public void spawnFish(final int pCount){
		for(int i=0; i<pCount; i++){
			final float x = 190 - mRandom.nextInt(150);
			final float y = 310 - mRandom.nextInt(100);
			final Fish f = new Fish(x, y, mResMan.mFishTiledTexReg, this);
			middleLayer.attachChild(f);
			registerTouchArea(f);
		}
	}
	
	@SuppressWarnings("rawtypes")
	public void spawnRandomChick(final Class<? extends Chicken> pChickType, final int pCount){
		// Ducks are counted here for the whole batch before they are created, so the respawn limit
		// in onEntityIsBeingRemoved already sees them.
		if(pChickType == Duck.class)
			mDucksIngame += pCount;
		for(int i=0; i<pCount; i++){
			Chicken.ChickenDistance chDist = Chicken.ChickenDistance.FRONT;
			// Distance is rolled per bird: 0-19 gives BACK (20%), 20-49 gives MIDDLE (30%), and
			// 50-99 gives FRONT (50%).
			final int random = mRandom.nextInt(100);
			if(random < 20)
				chDist = Chicken.ChickenDistance.BACK;
			else if(random < 50)
				chDist = Chicken.ChickenDistance.MIDDLE;
			final float[] poz = getRandomChickSpawnPoz(chDist);
			final Direction direction = mRandom.nextBoolean() ? Direction.LEFT : Direction.RIGHT;
			spawnChick(pChickType, poz[0], poz[1], direction, chDist);
		}
	}

	/**
	 * Takes a pooled chicken of the given class, prepares it, attaches it and makes it touchable.
	 * BACK and MIDDLE both go to LAYER_MIDDLE, and FRONT goes to LAYER_FRONT.
	 */
	public void spawnChick(Class<? extends Chicken> pChickType, float pX, float pY, Direction pHeading, Chicken.ChickenDistance pDistance) {
		final Chicken chick = (Chicken)mGameUnitPools.getPool(pChickType).obtainPoolItem();
		chick.prepare(pX, pY, pHeading, pDistance);
		switch(pDistance){
			case BACK:
				LAYER_MIDDLE.attachChild(chick);
				break;
			case MIDDLE:
				LAYER_MIDDLE.attachChild(chick);
				break;
			case FRONT:
				LAYER_FRONT.attachChild(chick);
				break;
			default:
				break;
		}
		registerTouchArea(chick);
	}

	/**
	 * @param pDistance
	 * @return float[0]=spawnX, float[1]=spawnY
	 */
	protected float[] getRandomChickSpawnPoz(Chicken.ChickenDistance pDistance) {
		final float[] poz = new float[2];
		
		// x, outside of the visible camera area
		int xResult;
		// Draws x from -125 to 2249 and redraws until it lies left of the view (above -125 and
		// over 50 pixels before the view's left edge) or right of the view. With the camera at
		// 5..805, 500 is rejected while 900 and -100 are accepted. The left band is never empty,
		// since the left edge is at least 5.
		final float leftBound = -125;
		final float leftRightBound = mCamera.getXMin() - 50;
		final float rightLeftBound = mCamera.getXMax();
		final float rightBound = BORDER_RIGHT + 100;
		while(true){
			xResult = (int)(mRandom.nextInt((int)(BORDER_RIGHT - leftBound)) + leftBound);
			if((xResult > leftBound && xResult < leftRightBound) || (xResult > rightLeftBound && xResult < rightBound))
				break;
		}
		
		// y
		final int yResult = mRandom.nextInt(pDistance == Chicken.ChickenDistance.BACK ? 150 : 300) + 10;
		
		// y is 10 to 159 for BACK and 10 to 309 otherwise.
		poz[0] = xResult;
		poz[1] = yResult;
		return poz;
	}
	
	/**
	 * Puts a pooled dying unit, the duck variant for ducks, at the shot chicken's position and
	 * distance in the same parent layer.
	 */
	public void spawnDyingChick(Chicken pCurrentChick) {
		DyingChick dChick;
		if(!(pCurrentChick instanceof Duck))
			dChick = (DyingChick)mGameUnitPools.getPool(DyingChick.class).obtainPoolItem();
		else
			dChick = (DyingChick)mGameUnitPools.getPool(DyingDuck.class).obtainPoolItem();
		dChick.prepare(pCurrentChick.getX(), pCurrentChick.getY(), pCurrentChick.getDistance());
		Entity ent = (Entity)pCurrentChick.getParent();
		ent.attachChild(dChick);
	}

	public int getKilledDucksCount() {
		return mDucksKilled;
	}
	
	public void increaseDuckKills(){
		mDucksKilled++;
	}
	
	/**
	 * Stops any running bonus text first, so a new bonus replaces the one on screen.
	 */
	public void showText(BonusText.BonusTextTypes pTextType){
		mBonusText.stop();
		mBonusText.setText(pTextType.mText);
		mBonusText.positionSelf();
		mBonusText.flash();
	}

	/**
	 * Once GREEN is set, no later call changes it, so ENHANCED from stones cannot replace green
	 * shells.
	 */
	public void setShelltype(ShellType pShellType) {
		if(mShellType != ShellType.GREEN){
			mShellType = pShellType;
			mShells.setAmmo(pShellType);
		}
	}
	
	public ShellType getShellType(){
		return mShellType;
	}

	public void increaseStonesDestroyed() {
		mStonesDestroyed++;
		// The fifth destroyed stone upgrades to ENHANCED shells.
		if(mStonesDestroyed == 5)
			setShelltype(ShellType.ENHANCED);
	}

	public int getStonesDestroyed() {
		return mStonesDestroyed;
	}
	
	public ShellHud getShellHud(){
		return mShells;
	}

	/**
	 * Ducks are ignored here. For other chickens it tracks kills chained within one second: kills
	 * at 10.0, 10.5 and 11.2 seconds raise the phase to 1 and then 2, which shows the triple-kill
	 * text and resets. A gap of a second or more restarts the chain at phase 0.
	 */
	public void onEntityKilled(GameUnit gameUnit) {
		if(!(gameUnit instanceof Duck)){
			if(gameUnit instanceof Chicken){
				final float elapsed = mParentActivity.getEngine().getSecondsElapsedTotal();
				// Each gap is measured from the previous kill, not the first one, because
				// mTrippleTime moves forward on every chained kill.
				if(mTrippleTime + 1f > elapsed){
					mTripplePhase++;
					mTrippleTime = elapsed;
					if(mTripplePhase == 2){
						showText(BonusText.BonusTextTypes.TRIPLE_KILL);
						mTripplePhase = 0;
						mTrippleTime = elapsed;
						mTrippleKills++;
						// Green shells need both ten fish and a triple kill; this line handles the
						// case where the triple kill comes second.
						if(mFishKilled >= 10 && mShellType != ShellType.GREEN)
							setShelltype(ShellType.GREEN);
					}
				}
				else{
					mTrippleTime = elapsed;
					mTripplePhase = 0;
				}
			}
			else if(gameUnit instanceof FishBoat){
				// Boats are replaced by sinking versions at the same spot, and the rowing boat's
				// version is drawn 15 pixels lower.
				final FishBoatDying fBoatDying = new FishBoatDying(gameUnit.getX(), gameUnit.getY(), mResMan.mShipDrowningTexReg, this);
				middleLayer.attachChild(fBoatDying);
			}
			else if(gameUnit instanceof Boat){
				final BoatDying bDying = new BoatDying(gameUnit.getX(), gameUnit.getY() + 15f, mResMan.mBoatDyingTiledTexReg, this);
				middleLayer2.attachChild(bDying);
			}
			else if(gameUnit instanceof Baloon){
				
			}
		}
	}
	
	public Camera getCamera(){
		return mParentActivity.getCamera();
	}
	
	/*
	 * Game sounds handling
	 */
	
	public void pauseGame() {
		// Pausing stops both music tracks and the reef loop and removes the HUD, then opens the
		// pause scene as a modal child. While it is open, onManagedUpdate skips scrolling and
		// touches go to it.
		if(mResMan.mMusic2Sound.isPlaying())
			mResMan.mMusic2Sound.stop();
		if(mResMan.mMusicSound.isPlaying())
			mResMan.mMusicSound.stop();
		this.mIsGamePaused = true;
		// The HUD goes before an arrow's release can reach it.
		stopMove();
		mResMan.mReefBackSound.stop();
		mCamera.setHUD(null);
		setChildScene(mPauseScene, false, true, true);
	}

	/**
	 * Only the reef loop restarts here; music stopped by pauseGame stays off.
	 */
	public void continueGame() {
		this.mIsGamePaused = false;
		mResMan.mReefBackSound.play();
		mCamera.setHUD(mHud);
		clearChildScene();
	}
	
	public void end(){
		// The stored high score is replaced only by a higher one; restartGame repeats the same
		// check.
		final SharedPreferences prefs = mParentActivity.getSharedPreferences("moorhuhn", Context.MODE_WORLD_READABLE);
		if(prefs.getInt("highscore", 0) < mScore){
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("highscore", mScore);
			editor.commit();
		}
		mResMan.mReefBackSound.stop();
		mCamera.setHUD(null);
		// Hands control to the menu scene that shows the score.
		mParentActivity.activateMenuScene("menu_score");
		this.mParentActivity.hideAd();
	}

	/**
	 * Saves a higher score, releases the HUD and sounds, then asks the activity to start a new
	 * game.
	 */
	public void restartGame() {
		final SharedPreferences prefs = mParentActivity.getSharedPreferences("moorhuhn", Context.MODE_WORLD_READABLE);
		if(prefs.getInt("highscore", 0) < mScore){
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("highscore", mScore);
			editor.commit();
		}
		mCamera.setHUD(null);
		mResMan.mReefBackSound.stop();
		if(mResMan.mMusicSound.isPlaying())
			mResMan.mMusicSound.stop();
		mParentActivity.onStartGameRequested();
	}

	/**
	 * Listener for the respawn DelayModifier: when the delay ends, it spawns mCount units of
	 * mClass through spawnRandomChick.
	 */
	protected class Spawner implements IEntityModifier.IEntityModifierListener{

		protected final int mCount;
		protected final Class<? extends Chicken> mClass;
		
		@SuppressWarnings("rawtypes")
		public Spawner(Class<? extends Chicken> pClass, int pCount){
			mCount = pCount;
			mClass = pClass;
		}
		
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			GameScene.this.spawnRandomChick(mClass, mCount);
		}
		
	}
	
	/**
	 * Counts timer ticks, one per second, in passed.
	 */
	public class RabbitHedgehodHandler implements ITimerCallback {
		int stage = 0;
		int passed = 0;
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			passed++;
		}
	}
	
	public int getBaloonKills(){
		return mBaloonsKills;
	}
	
	/**
	 * A repeating one-second callback that lowers the remaining time by one; setGameTimeRemaining
	 * handles the label and the end of the round.
	 */
	public class GameTimerCallback implements ITimerCallback{

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			GameScene.this.setGameTimeRemaining(GameScene.this.getGameTimeRemaining() - 1);
		}
		
	}
}
