/*
 * A destructible stone that, when shot, stops moving and marks itself dead. It then plays its
 * frames at 25 ms each while fading out over the same length of time, counts one more destroyed
 * stone and awards 25 points. The entity is removed from the animation listener callback when the
 * frame loop finishes, not inside onShot.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Stone extends GameUnitParallax implements AnimatedSprite.IAnimationListener {

	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public Stone(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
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
		animate(25, this);

		// fade out
		registerEntityModifier(new AlphaModifier(
				((getTileCount() * 25) / 1000f), 1f, 0f));

		// increase the stones destroyed
		mGameScene.increaseStonesDestroyed();

		// add score
		mGameScene.notifyScoreChanged(25, this);


		// The fade lasts tile count × 25 ms, so it matches one pass of the frames. For example, 8
		// tiles give 0.2 s.
		return super.onShot();
	}

	/**
	 * Of the listener callbacks, only onAnimationLoopFinished does any work; the others exist
	 * because the interface requires them.
	 */
	@Override
	public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
			int pInitialLoopCount) {
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
			int pOldFrameIndex, int pNewFrameIndex) {

	}

	/**
	 * Removal waits until the frames have finished, so the break animation and the fade are seen
	 * before the stone disappears.
	 */
	@Override
	public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
			int pRemainingLoopCount, int pInitialLoopCount) {
		// remove at the last animation
		remove();
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

}
