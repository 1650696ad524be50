/*
 * Building that starts hidden. A first shot costs 50 points and starts a five-second timer that
 * lights it up. Once it is lit, a shot with any non-NORMAL shell earns 250, hides it and removes
 * it.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class House extends GameUnitParallax {
	/**
	 * shot marks the first hit; mLight turns true only when the timer fires.
	 */
	boolean shot = false;
	boolean mLight = false;

	public House(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		setVisible(false);
		
	}
	
	protected void lightUp() {
		mLight = true;
		setVisible(true);
	}

	@Override
	protected boolean onShot() {
		boolean result = false;
		
		if (!mIsDead) {
			if (!shot) {
				shot = true;
				mGameScene.notifyScoreChanged(-50, this);
				registerUpdateHandler(new TimerHandler(5f, new ITimerCallback() { @Override public void onTimePassed(TimerHandler pTimerHandler) { lightUp(); }}));
			} else {
				// Before lighting, or with a NORMAL shell, later shots do nothing and return
				// false.
				if (mLight && mGameScene.getShellType() != GameScene.ShellType.NORMAL) {
					mGameScene.notifyScoreChanged(250, this);
					setVisible(false);
					remove();
				
					doDie();
					
					result = true;
				}
			}
		}
		
		return result;
	}
}
