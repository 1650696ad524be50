/*
 * The falling body of a shot woodpecker. On each frame update it moves down at mVelocityY units
 * per second until it leaves the bounds, then removes itself. The base update still runs every
 * frame.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class WoodpeckerDying extends GameUnit {

	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private int mVelocityY = 200;

	// ===========================================================
	// Constructors
	// ===========================================================

	public WoodpeckerDying(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pGameScene);
	}

	public WoodpeckerDying(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Skipped once removal has started, so remove is not called again. At 200 units per second
		// and 0.016 s per frame, the sprite moves 3.2 units down.
		if (mVelocityY != 0 && !mIsBeingRemoved) {
			setY(getY() + mVelocityY * pSecondsElapsed);
			if (isOutsideBounds()) {
				remove();
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

}
