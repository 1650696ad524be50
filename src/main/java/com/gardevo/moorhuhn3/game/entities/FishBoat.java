/*
 * Boat that only green shells can damage. Each green hit costs one life, and the sixth sinks it
 * with text, 200 points, removal and a sound. Any other shell or hit returns false.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class FishBoat extends GameUnitParallax {
	private int mLives = 6;
	
	public FishBoat(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		
		animate(300);
	}
	
	@Override
	protected boolean onShot() {
		boolean onShotResult = false;
		
		if (mGameScene.getShellType() == GameScene.ShellType.GREEN) {
			mLives--;
			
			// After the sixth hit, isDead stops GameUnit.onAreaTouched from calling onShot, so
			// lives never drop below zero.
			if (mLives == 0) {
				doDie();
				mGameScene.showText(BonusText.BonusTextTypes.FISH_N_CHIPS_KILLER);
				mGameScene.notifyScoreChanged(200, this);
				mGameScene.removeEntity(this);
			
				mGameScene.getResourceManager().mSinkSound.play();
				
				onShotResult = true;
			}
		}
		
		return onShotResult;
	}
}
