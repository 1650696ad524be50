/*
 * A woodpecker that runs a nine-frame animation with a long hold on its last frame. When shot, it
 * awards points that grow as the remaining game time falls, puts a falling WoodpeckerDying sprite
 * into its own parent 20 units lower, and removes itself.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.IEntity;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Woodpecker extends GameUnitParallax {

	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public Woodpecker(float pX, float pY,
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
	public void prepare() {
		// Eight frames of 50 ms, then a 1000 ms hold. The true argument makes the animation loop.
		animate(new long[] { 50, 50, 50, 50, 50, 50, 50, 50, 1000 }, true);
		super.prepare();
	}

	@Override
	protected boolean onShot() {
		doDie();
		int score = 25;
		// For example, 3 units of time left give 150 points, 10 give 50, and 45 give the default
		// 25.
		if (mGameScene.getGameTimeRemaining() < 5) {
			score = 150;
		} else if (mGameScene.getGameTimeRemaining() < 30) {
			score = 50;
		}

		mGameScene.notifyScoreChanged(score, this);
		IEntity ent = getParent();
		// The falling sprite is only added while this bird is still attached to a parent.
		if (ent != null) {
			ent.attachChild(new WoodpeckerDying(getX(), getY() + 20,
					mGameScene.getResourceManager().mWoodpeckerDeadTextureRegion,
					mGameScene));
		}
		// Removal comes after the parent has been read, since the dying sprite is attached to that
		// parent.
		remove();

		return super.onShot();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

}
