/*
 * Target that starts hidden. The first hit scores 200 minus the scene's remaining game time, kills
 * it and removes it; any later shot is ignored and returns false.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Caver extends GameUnitParallax
{
	public Caver(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene)
	{
		super(pX, pY, pTiledTextureRegion, pGameScene);
		setVisible(false);
	}

	@Override
	protected boolean onShot()
	{
		boolean result;
		if (mIsDead)
		{
			result = false;
		}
		else
		{
			int score = 200;
			int remainingTime = mGameScene.getGameTimeRemaining();
			// Example: with 150 remaining a hit scores 50; with more than 200 remaining the score
			// change is negative.
			score -= remainingTime;
			mGameScene.notifyScoreChanged(score, this);
			doDie();
			remove();
			result = super.onShot();
		}
		return result;
	}
}
