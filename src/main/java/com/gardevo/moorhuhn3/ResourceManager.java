/*
 * Loads and holds the game's shared font, images, sounds and music in public fields that other
 * code reads after loading. Loading runs in three stages called through IResourceManager.
 * loadGeneralResources builds the font and a hand-laid button atlas. loadMenuResources loads the
 * second sprite sheet, the menu images and the music. loadGameResources loads the first sheet,
 * cuts animation strips and loads the effects. The game stage reads mSpriteSheet2 and the music
 * path set by the menu stage, so loadMenuResources must run before it. Asset base paths are static
 * on the AndEngine factories, so every setter here changes them for all later loads.
 */
package com.gardevo.moorhuhn3;

import cz.velnetro.libs.game.GameActivity;
import cz.velnetro.libs.game.IResourceManager;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.exception.AndEngineRuntimeException;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackLoader;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.util.texturepack.exception.TexturePackParseException;

/**
 * Each field stays null until the load method that assigns it has run, and the unload methods
 * leave every field as it is.
 */
public class ResourceManager implements IResourceManager {

	/**
	 * Splash and menu images, looked up in spritesheet2 by loadMenuResources.
	 */
	public ITextureRegion											mHighScoreTextureRegion;
	public ITextureRegion 											mSplashTextureRegion;
	public ITextureRegion 											mMainMenuTextureRegion;

	/**
	 * Backdrop pieces taken from spritesheet2 but assigned in loadGameResources, which therefore
	 * needs mSpriteSheet2 to be set already.
	 */
	public ITextureRegion 											mMidGroundRight;
	public ITextureRegion 											mMidGroundLeft;
	public ITextureRegion 											mCliffLeft;
	public ITextureRegion 											mCliffRight;
	public ITextureRegion 											mBigStoneRight;
	public ITextureRegion 											mSky;
	public ITextureRegion 											mFrontLeftLog;
	public ITextureRegion 											mFrontRightStone;

	public Font 													mFont;

	/**
	 * Hand-packed 200x650 atlas that holds the touch map, the arrow and four button images at
	 * fixed offsets.
	 */
	private BitmapTextureAtlas 										mGeneralAtlas;

	public TextureRegion 											mButtonPlayTextureRegion;
	public TextureRegion 											mButtonExitTextureRegion;
	public TextureRegion 											mButtonSettingsTextureRegion;
	public TextureRegion 											mButtonRestartTextureRegion;
	/**
	 * The tiled and the plain blank regions both come from touchMap.png, each from its own copy in
	 * mGeneralAtlas.
	 */
	public ITiledTextureRegion 										mButtonBlankTiled;
	public ITextureRegion 											mButtonArrowTextureRegion;
	public ITextureRegion 											mButtonBlankTextureRegion;

	/**
	 * Region libraries of the two texture packs: mSpriteSheet1 is set by loadGameResources, and
	 * mSpriteSheet2 is set by loadMenuResources and read by both.
	 */
	private TexturePackTextureRegionLibrary 						mSpriteSheet1;
	private TexturePackTextureRegionLibrary 						mSpriteSheet2;

	/**
	 * Animation strips cut from mSpriteSheet1 by createTiled, each one column wide, with the frame
	 * count given in loadGameResources.
	 */
	public ITiledTextureRegion 										mGChicken1;
	public ITiledTextureRegion 										mGChicken1Dead;
	public ITiledTextureRegion 										mGDuck1;
	public ITiledTextureRegion 										mGDuck1Dead;
	public ITiledTextureRegion 										mStoneTiledTexReg;
	public ITiledTextureRegion 										mTreeTiledTexReg;
	public ITiledTextureRegion 										mForestDwellerTexReg;
	public ITiledTextureRegion 										mBaloonTextureRegion;
	public ITiledTextureRegion 										mPicknickTiledTexReg;

	public ITiledTextureRegion 										mSharkTiledTexReg;
	public ITiledTextureRegion 										mFishTiledTexReg;
	public ITiledTextureRegion 										mShipTiledTexReg;
	public ITiledTextureRegion 										mMechTexReg;
	public ITiledTextureRegion 										mShipDrowningTexReg;
	public ITiledTextureRegion 										mWoodpeckerTextureRegion;
	public ITiledTextureRegion 										mWoodpeckerDeadTextureRegion;
	public ITiledTextureRegion 										mBoatTiledTexReg;
	public ITiledTextureRegion 										mHouseTiledTexReg;
	public ITiledTextureRegion 										mBoatDyingTiledTexReg;
	public ITiledTextureRegion 										mGTurtle;

	public ITextureRegion 											mShellGreenTextureRegion;
	public ITextureRegion 											mShellNormalTextureRegion;
	public ITextureRegion 											mShellEnhancedTextureRegion;

	/**
	 * Effects assigned in loadGameResources; any of them stays null if an earlier load in that try
	 * block threw.
	 */
	public Sound 													mShotSound;
	public Sound 													mShot2Sound;
	public Sound 													mBonusSound;
	public Sound 													mBonus2Sound;
	public Sound 													mStormSound;
	public Sound 													mSinkSound;
	public Sound 													mSndSound;
	public Sound 													mLightningSound;
	public Sound 													mWeirdshitSound;
	public Sound 													mBonusSndSound;
	public Sound 													mBonusSnd2Sound;
	public Sound 													mBonusSnd3Sound;
	public Sound 													mShotWaterSound;

	/**
	 * mMusicSound and mMusic2Sound come from loadMenuResources and mReefBackSound from
	 * loadGameResources, all through the music manager.
	 */
	public Music 													mMusicSound;
	public Sound 													mGlassSound;
	public Music 													mReefBackSound;
	public Music 													mMusic2Sound;
	public Sound 													mHunShotSound;
	
	public Sound 													mReloadSound;

	/**
	 * Needs no earlier stage; it creates the font and the button atlas, and each is loaded before
	 * it returns.
	 */
	@Override
	public void loadGeneralResources(GameActivity pActivity) {

		// Static path that all the atlas image names below resolve against.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		FontFactory.setAssetBasePath("font/");
		// A 32-pixel antialiased font rendered from font/font.ttf into its own 512x512 texture
		// with bilinear filtering.
		this.mFont = FontFactory.createFromAsset(
				pActivity.getFontManager(),
				pActivity.getTextureManager(),
				512,
				512,
				TextureOptions.BILINEAR,
				pActivity.getAssets(),
				"font.ttf",
				32,
				true,
				-1);
		this.mFont.load();
		
		// Images are stacked down the left edge at y 0, 10, 210, 310, 410 and 510, in slots up to
		// 200 wide. For example, btn_play gets rows 210 to 309 and btn_exit gets rows 510 to 649.
		// An image larger than its slot overlaps the next one in the texture.
		this.mGeneralAtlas = new BitmapTextureAtlas(pActivity.getTextureManager(), 200, 650);
		
		// touchMap.png is placed twice, at x 0 and x 10, and the arrow starts at y 10, so the
		// copies stay apart only if the image is at most 10 pixels wide and 10 tall.
		this.mButtonBlankTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "touchMap.png", 0, 0); 
		// A 1x1 tiling gives a single-frame region that can be used where an ITiledTextureRegion
		// is expected.
		this.mButtonBlankTiled = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "touchMap.png", 10, 0, 1, 1);
		
		this.mButtonArrowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "arrow.png", 0, 10);

		this.mButtonPlayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "btn_play.png", 0, 210);
		this.mButtonRestartTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "btn_restart.png", 0, 310);
		this.mButtonExitTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "btn_exit.png", 0, 510);
		// The settings region comes from pause.png and sits between restart and exit in the atlas.
		this.mButtonSettingsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGeneralAtlas, pActivity.getAssets(), "pause.png", 0, 410);
		// Loaded after every image is placed, so the uploaded texture holds all of them.
		this.mGeneralAtlas.load();
	}

	/**
	 * Precondition: loadMenuResources has run. Otherwise mSpriteSheet2 is null and the first
	 * background lookup throws a NullPointerException, and reefback.ogg does not get the sfx/
	 * music path.
	 */
	@Override
	public void loadGameResources(GameActivity pActivity) {
		// sprites
		try {
			// Parses spritesheet1.xml and looks up the image files it names under
			// gfx/spritesheets/.
			final TexturePack spritesheetTexturePack =
					new TexturePackLoader(pActivity.getAssets(), pActivity.getTextureManager()).loadFromAsset("gfx/spritesheets/spritesheet1.xml", "gfx/spritesheets/");
			// Loads the sheet texture that every region below points into.
			spritesheetTexturePack.loadTexture();
			this.mSpriteSheet1 = spritesheetTexturePack.getTexturePackTextureRegionLibrary();
		} catch (final TexturePackParseException e) {
			// A malformed sheet description becomes an unchecked exception, so loading stops
			// instead of going on with a null library.
			throw new AndEngineRuntimeException(e);
		}
		// region backgrounds
		this.mMidGroundLeft = this.mSpriteSheet2.get(SpriteSheet2.MIDGROUND_ID);
		this.mMidGroundRight = this.mSpriteSheet2.get(SpriteSheet2.MIDGROUND2_ID);
		this.mFrontLeftLog = this.mSpriteSheet2.get(SpriteSheet2.LOG1_ID);
		this.mFrontRightStone = this.mSpriteSheet2.get(SpriteSheet2.LOG2_ID);
		this.mSky = this.mSpriteSheet2.get(SpriteSheet2.SKY_ID);
		this.mCliffLeft = this.mSpriteSheet2.get(SpriteSheet2.REEF_LEFT_ID);
		this.mCliffRight = this.mSpriteSheet2.get(SpriteSheet2.REEF_RIGHT_ID);
		this.mBigStoneRight = this.mSpriteSheet2.get(SpriteSheet2.ROCK_RIGHT_ID);
		
		// createTiled splits a region into one column of equal frames. mGChicken1 gets 20, so a
		// 1000-pixel-tall strip would yield 50-pixel frames.
		this.mGChicken1 = createTiled(this.mSpriteSheet1.get(SpriteSheet1.CHICK1_ID), 1, 20);
		this.mGChicken1Dead = createTiled(this.mSpriteSheet1.get(SpriteSheet1.CHICK_DEAD_ID), 1, 1);

		this.mGDuck1 = createTiled(this.mSpriteSheet1.get(SpriteSheet1.CHICK_RETARD_ID), 1, 20);
		this.mGDuck1Dead = createTiled(this.mSpriteSheet1.get(SpriteSheet1.CHICK_RETARD_DEAD_ID), 1, 1);

		// Shells stay plain regions and are drawn whole, without frames.
		this.mShellNormalTextureRegion = this.mSpriteSheet1.get(SpriteSheet1.SHELL_RED_NORMAL_ID);
		this.mShellEnhancedTextureRegion = this.mSpriteSheet1.get(SpriteSheet1.SHELL_RED_ID);
		this.mShellGreenTextureRegion = this.mSpriteSheet1.get(SpriteSheet1.SHELL_GREEN_ID);

		this.mStoneTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.STONE_ID), 1, 21);
		this.mGTurtle = createTiled(this.mSpriteSheet1.get(SpriteSheet1.TURTLE2_ID), 1, 23);

		this.mSharkTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.SHARK_ID), 1, 3);

		this.mFishTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.FISH_JUMP_ID), 1, 11);

		this.mPicknickTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.PICKNICK_ID), 1, 10);

		this.mShipTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.FISHBOAT_IDLE_ID), 1, 9);

		this.mShipDrowningTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.FISHBOAT_SINK_ID), 1, 3);

		this.mBoatTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.BOAT_SINK_ROCK_ID), 1, 6);
		this.mBoatDyingTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.BOAT_SINK_ID), 1, 4);

		this.mTreeTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.TREE_ID), 1, 15);

		this.mBaloonTextureRegion = createTiled(this.mSpriteSheet1.get(SpriteSheet1.BALOON_ID), 1, 5);

		this.mWoodpeckerTextureRegion = createTiled(this.mSpriteSheet1.get(SpriteSheet1.WOODPECKER_ID), 1, 9);
		this.mWoodpeckerDeadTextureRegion = createTiled(this.mSpriteSheet1.get(SpriteSheet1.WOODPECKER_DEAD_ID), 1, 1);

		// With 1x1, a single image is wrapped as a one-frame tiled region; the same holds for the
		// mech below.
		this.mHouseTiledTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.HOUSE_ID), 1, 1);

		this.mForestDwellerTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.GHOST_ID), 1, 2);

		this.mMechTexReg = createTiled(this.mSpriteSheet1.get(SpriteSheet1.MECH_ID), 1, 1);
		
		// The sound names below resolve under sfx/; the music base path is not set in this method.
		SoundFactory.setAssetBasePath("sfx/");
		
		// All effects share one try block. An exception on any file skips the remaining loads, so
		// that field and every later one stay null, and the error is only printed.
		try{
			this.mShotSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "shot.ogg");
			this.mShot2Sound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "shot2.ogg");

			this.mShotWaterSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "shotwater.ogg");
			

			this.mBonusSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "bonus.ogg");
			this.mBonus2Sound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "bonus2.ogg");
			this.mBonusSndSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "bonussnd.ogg");
			this.mBonusSnd2Sound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "bonussnd2.ogg");
			this.mBonusSnd3Sound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "bonussnd3.ogg");
			this.mGlassSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "glass.ogg");
			this.mLightningSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "lightning.ogg");
			// Music rather than Sound. Its path depends on the MusicFactory base path set in
			// loadMenuResources.
			this.mReefBackSound = MusicFactory.createMusicFromAsset(pActivity.getMusicManager() , pActivity, "reefback.ogg");
		
			this.mSinkSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "sink.ogg");
			this.mSndSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "snd.ogg");
			this.mStormSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "storm.ogg");
			this.mWeirdshitSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "weirdshit.ogg");
			this.mHunShotSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager() , pActivity, "hundead.ogg");
			
			this.mReloadSound = SoundFactory.createSoundFromAsset(pActivity.getSoundManager(), pActivity, "reload.ogg");
			
		}catch( Exception ex ) 
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Loads spritesheet2, the menu images and both music tracks; loadGameResources depends on this
	 * for mSpriteSheet2.
	 */
	@Override
	public void loadMenuResources(GameActivity pActivity) {
		try {
			final TexturePack spritesheetTexturePack =
					new TexturePackLoader(pActivity.getAssets(), pActivity.getTextureManager()).loadFromAsset("gfx/spritesheets/spritesheet2.xml", "gfx/spritesheets/");
			spritesheetTexturePack.loadTexture();
			// Kept in a field because loadGameResources takes the background regions from this
			// library.
			this.mSpriteSheet2 = spritesheetTexturePack.getTexturePackTextureRegionLibrary();
		} catch (final TexturePackParseException e) {
			throw new AndEngineRuntimeException(e);
		}
		// sprites
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mSplashTextureRegion = this.mSpriteSheet2.get(SpriteSheet2.SPLASH_ID);
		this.mHighScoreTextureRegion = this.mSpriteSheet2.get(SpriteSheet2.HIGHSCORE_ID);				
		this.mMainMenuTextureRegion = this.mSpriteSheet2.get(SpriteSheet2.MAIN_MENU_ID);
		
		SoundFactory.setAssetBasePath("sfx/");
		// Also supplies the music path that loadGameResources relies on for reefback.ogg.
		MusicFactory.setAssetBasePath("sfx/");
		// If music.ogg fails, music2.ogg is skipped and both fields stay null; if only music2.ogg
		// fails, just mMusic2Sound stays null.
		try{
			this.mMusicSound = MusicFactory.createMusicFromAsset(pActivity.getMusicManager() , pActivity, "music.ogg");
			this.mMusic2Sound = MusicFactory.createMusicFromAsset(pActivity.getMusicManager() , pActivity, "music2.ogg");
		}catch(Exception ex ){
			ex.printStackTrace();
		}
	}

	/**
	 * Rebuilds a packed region as a TiledTextureRegion over the same texture. The float position
	 * and size are truncated to int, the rectangle is split into columns x rows equal tiles, and
	 * the rotated flag is passed on so rotated pack entries keep their orientation.
	 */
	protected ITiledTextureRegion createTiled(TexturePackTextureRegion pTexture, int columns, int rows)
	{
		return TiledTextureRegion.create(pTexture.getTexture(),
										 (int)pTexture.getTextureX(),
										 (int)pTexture.getTextureY(),
										 (int)pTexture.getWidth(),
										 (int)pTexture.getHeight(), columns, rows, pTexture.isRotated());
	}

	/**
	 * Empty; the splash image is a region of spritesheet2, which the game stage still reads.
	 */
	@Override
	public void unloadSplashResource(GameActivity pActivity) {
		
	}

	/**
	 * Releases nothing, so the spritesheet2 texture and the menu music stay loaded; unloading
	 * spritesheet2 here would break the backgrounds that loadGameResources takes from it.
	 */
	@Override
	public void unloadMenuResources(GameActivity gameActivity) {
		
	}
}
