/*
 * Fully transparent target that needs three touches from any shell; the third one kills it for 50
 * points.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class LightHouse extends GameUnitParallax {
	private int mLives = 3;
	
	public LightHouse(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		
		setAlpha(0);
	}
	
	@Override
	protected boolean onShot() {
		boolean result = false;
		// Every touch counts, and only the one that brings lives to 0 returns true.
		mLives--;
	
		if (mLives == 0) {
			doDie();
			mGameScene.notifyScoreChanged(50, this);
			result = true;
		}
		
		return result;
	}
}
