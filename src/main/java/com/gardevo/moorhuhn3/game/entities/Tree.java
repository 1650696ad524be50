/*
 * A tree that, when shot, stops, marks itself dead and plays its frames once at 50 ms each. It
 * adds to the same destroyed-stone counter that Stone uses and awards points based on the shell
 * type currently selected in the scene.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Tree extends GameUnitParallax {

	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public Tree(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected boolean onShot() {
		// cancel actual movement
		doDie();

		// set dead
		mIsDead = true;

		// animate
		animate(50, false);

		// increase the stones destroyed
		mGameScene.increaseStonesDestroyed();

		GameScene.ShellType sType = mGameScene.getShellType();
		int score = 0;
		// NORMAL gives 25 points, ENHANCED gives 50, and any other type, such as GREEN, gives 100.
		if (sType == GameScene.ShellType.NORMAL)
			score = 25;
		else if (sType == GameScene.ShellType.ENHANCED)
			score = 50;
		else
			score = 100;

		// add score
		mGameScene.notifyScoreChanged(score, this);
		return super.onShot();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

}
