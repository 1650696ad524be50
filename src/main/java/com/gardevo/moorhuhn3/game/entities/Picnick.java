/*
 * Picnic spot whose score depends on the remaining game time. Shooting it kills it and plays its
 * animation once at 50 ms per frame.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Picnick extends GameUnitParallax {

	public Picnick(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}
	
	@Override
	protected boolean onShot() {		
		doDie();
		mIsDead = true;
		
		/* Grant five extra seconds when shooting a picnick with 5s or less remaining */
		int remaingInt = mGameScene.getGameTimeRemaining();
		int scoreToShow = 10;

		// E.g. 120 s left gives 50, 60 gives 10, and 4 gives 50 with the time set to 9.
		if (remaingInt >= 115) {
			scoreToShow = 50;
		} else if (remaingInt <= 5) {
			mGameScene.setGameTimeRemaining(remaingInt + 5);
			scoreToShow = 50;	
		}
		
		mGameScene.notifyScoreChanged(scoreToShow, this);
		animate(50, false);
		
		return super.onShot();
	}
}
