/*
 * Penalty target. Each shot duck first raises the scene's duck-kill count. That count then picks
 * the warning text shown and the negative value returned by getScoreValue, before control passes
 * to the parent's onShot.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Duck extends Chicken {

	public Duck(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}
	
	public Duck(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pGameScene);
	}
	
	@Override
	protected boolean onShot() {
		// This runs before the count is read, so both switches see the count after this kill.
		mGameScene.increaseDuckKills();
		switch (mGameScene.getKilledDucksCount()) {
			case 2:
				mGameScene.showText(BonusText.BonusTextTypes.CAUTION);
				break;
			case 4:
				mGameScene.showText(BonusText.BonusTextTypes.CAUTION_PLEASE);
				break;					
			case 6:
				mGameScene.showText(BonusText.BonusTextTypes.WARNING);
				break;
			case 8:
				mGameScene.showText(BonusText.BonusTextTypes.WARNING_DANGER);
				break;
			case 10:
				mGameScene.showText(BonusText.BonusTextTypes.ALL_DUCKS_ELIMINATED);
				// At count 10, getScoreValue falls to its default of -50, so this passes -1000050.
				mGameScene.changeScore(getScoreValue() - 1000000);
				break;
		}
		
		return super.onShot();
	}
	
	@Override
	protected int getScoreValue() {
		// E.g. a count of 3 gives -25, while 0 or anything above 3 gives -50.
		switch (mGameScene.getKilledDucksCount()) {
			case 1:
				return -5;
			case 2:
				return -10;
			case 3:
				return -25;
			default:
				return -50;
		}
	}
}
