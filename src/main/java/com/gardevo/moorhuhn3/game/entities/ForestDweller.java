/*
 * Forest creature that sits at one of three fixed points. It jumps to a random one on construction
 * and then every five seconds, while its two-frame animation loops. Shooting it gives 100 points
 * and removes it.
 */
package com.gardevo.moorhuhn3.game.entities;

import android.graphics.Point;

import com.gardevo.moorhuhn3.game.GameScene;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ForestDweller extends GameUnitParallax {
	
	/* Possible positions where a forest dweller can appear */
	public static final Point[] mPossiblePositions = new Point[3];
	
	protected final Random mRandom = new Random(); 
	
	static {
		mPossiblePositions[0] = new Point(670, 350);
		mPossiblePositions[1] = new Point(790, 380);
		mPossiblePositions[2] = new Point(700, 350);
	}

	public ForestDweller(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, final GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		
		// Shows frame 0 for 1.5 s and frame 1 for 0.5 s, looping.
		animate(new long[] { 1500, 500 }, true);
		randomizePosition();
		// The true argument makes the timer repeat, driven by this entity's own updates.
		registerUpdateHandler(new TimerHandler(5f, true, new ITimerCallback() { @Override public void onTimePassed(TimerHandler pTimerHandler) { randomizePosition(); }}));
	}
	
	
	public void randomizePosition() {
		// nextInt(3) returns 0 to 2, so a jump can land on the spot it already holds.
		Point newPos = mPossiblePositions[mRandom.nextInt(mPossiblePositions.length)];
		setPosition(newPos.x , newPos.y);
	}

	@Override
	protected boolean onShot() {
		doDie();
		mGameScene.notifyScoreChanged(100, this);
		remove();

		return super.onShot();
	}
}
