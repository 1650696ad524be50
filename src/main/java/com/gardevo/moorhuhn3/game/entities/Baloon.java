/*
 * Balloon target that drifts slowly right while alive, falls once shot, and removes itself when it
 * leaves the bounds. A hit plays its frames once and changes the score by an amount that depends
 * on how many balloon kills the scene reports.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Baloon extends GameUnitParallax
{
	public Baloon(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene)
	{
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		if (!mIsBeingRemoved)
		{
			if (!isOutsideBounds())
			{
				if (isDead())
				{
					// A dead balloon falls at 100 units per second, while a live one drifts right
					// at only 4.
					setY(getY() + 100 * pSecondsElapsed);
				}
				else
				{
					setX(getX() + 4 * pSecondsElapsed);
				}
			}
			else
			{
				remove();
			}
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	protected boolean onShot()
	{
		boolean shot = false;
		if (!isDead())
		{
			int added = 250;

			// While the scene reports fewer than three balloon kills, a hit costs 25 points
			// instead of giving 250.
			if(mGameScene.getBaloonKills()<3){
				added = -25;
			}
			
			mGameScene.notifyScoreChanged(added, this);

			mIsDead = true;
			// Plays each frame for 222 ms, once, without looping.
			animate(222, false);
			shot = true;
		}
		return shot;
	}
}
