/*
 * Boat target controlled by a three-value state. The first shot starts a five-second move 200
 * units left and 20 down with a five-frame animation. When that move finishes, the listener
 * callback switches the state to 2. Only in state 2, and only with a shell type other than NORMAL,
 * does a shot kill the boat: it scores 50, removes it and plays a sound.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class Boat extends GameUnitParallax implements IEntityModifier.IEntityModifierListener
{
	/**
	 * 0 before the first hit, 1 while moving after it, 2 once the move has finished.
	 */
	private int mBoatState = 0;

	public Boat(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene)
	{
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}

	@Override
	protected boolean onShot()
	{
		switch (mBoatState)
		{
			case 0:
				// Passing this as listener makes onModifierFinished set state 2 when the five
				// seconds end.
				registerEntityModifier(new MoveModifier(5f, getX(), getX() - 200, getY(), getY() + 20, this));
				long delayVals[] = { 100, 100, 100, 100, 100 };
				int frames[] = { 0, 1, 2, 3, 4, };
				animate(delayVals, frames, false);
				mBoatState = 1;
				break;
			case 2:
				if (!isDead() && mGameScene.getShellType() != GameScene.ShellType.NORMAL)
				{
					doDie();
					mGameScene.notifyScoreChanged(50, this);
					mGameScene.removeEntity(this);
					mGameScene.getResourceManager().mSndSound.play();
					return true;
				}
				break;
		}
		// The first hit and every shot that is ignored return false; only the killing shot returns
		// true.
		return false;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	{
		mBoatState = 2;
	}
}
