/*
 * A turtle that repeatedly plays its frames forward and then backward, pausing at both ends.
 * Shooting it with a GREEN shell while its current frame index is 20 or higher awards 50 points,
 * shows the MARZIPAN bonus text and removes it. Any other hit costs 25 points and leaves it in
 * place. doDie is called either way.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.debug.Debug;

public class Turtle extends GameUnitParallax {

	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public Turtle(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		long animTime = 25;
		// One duration per played frame, for a forward pass plus a backward pass. Each starts at
		// 25 ms.
		long[] anims = new long[getTileCount() * 2];
		for (int i = 0; i < anims.length; i++) {
			anims[i] = animTime;
		}
		// Holds the last forward frame for 1500 ms and the final backward frame for 3000 ms.
		anims[getTileCount() - 1] = 1500;
		anims[anims.length - 1] = 3000;

		int[] frames = new int[getTileCount() * 2];
		for (int i = 0; i < frames.length; i++) {
			// Builds the order 0..n-1 followed by n-1..0. For example, 4 tiles give
			// 0,1,2,3,3,2,1,0, and with the durations above frame 3 is held for 1500 ms and frame
			// 0 for 3000 ms.
			frames[i] = i < (frames.length / 2) ? i : frames.length - i - 1;
		}
		animate(anims, frames);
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
		// Stays false on the penalty path and becomes true only when the bonus hit removes the
		// turtle. It is returned in place of the superclass result.
		boolean shouldReturn = false;

		GameScene.ShellType sType = mGameScene.getShellType();
		if (sType == GameScene.ShellType.GREEN && getCurrentTileIndex() >= 20) {
			mGameScene.notifyScoreChanged(50, this);
			mGameScene.showText(BonusText.BonusTextTypes.MARZIPAN);
			remove();
			shouldReturn = true;
		} else {
			Debug.d("turtle");
			mGameScene.notifyScoreChanged(-25, this);
		}

		return shouldReturn;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

}
