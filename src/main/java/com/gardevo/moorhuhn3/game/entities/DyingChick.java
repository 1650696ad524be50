/*
 * Falling corpse sprite. prepare places it, takes its fall speed and a reduced scale from a
 * ChickenDistance, and clears the removal flags. After that, each frame moves it along the Y axis
 * until it leaves the world bounds, and then it removes itself.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class DyingChick extends GameUnit {
	
	protected float mVelocityY = 0;

	public DyingChick(float pX, float pY, float pWidth, float pHeight, 
			ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pGameScene);
	}
	
	public DyingChick(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Zero velocity (before prepare) or a pending removal leaves it still, so remove is not
		// requested twice.
		if (mVelocityY != 0 && !mIsBeingRemoved) {
			setY(getY() + mVelocityY * pSecondsElapsed);
			if (isOutsideBounds()) {
				remove();
			} 
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	public void prepare(float pX, float pY, Chicken.ChickenDistance distance) {
		setPosition(pX, pY);
		mVelocityY = distance.mDyingVelocity;
		setScale(distance.mScale - 0.3f);
		super.prepare();
	}

	
}
