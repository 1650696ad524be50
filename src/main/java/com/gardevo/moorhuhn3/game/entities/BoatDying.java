package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * A sinking boat put in place of a shot one: it plays its frames once, then removes itself.
 */
public class BoatDying extends GameUnit implements AnimatedSprite.IAnimationListener {

	public BoatDying(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		animate(200, this);
	}

	@Override
	public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
		// hide the first frame that a new loop would show, then go
		setVisible(false);
		if (!mIsBeingRemoved)
			remove();
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
	}
}
