/*
 * Fish that pops up on a looping animation. The listener callbacks hide it on the last frame, then
 * show it again and flip its facing at each loop restart. A shot counts only while a visible frame
 * shows, and it kills the fish for 25 points.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import java.util.Random;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Fish extends GameUnitParallax implements AnimatedSprite.IAnimationListener {

	public Fish(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		
		/* The last frame is held longer, the fish stays hidden during it */
		this.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 2500 }, this);
		setFlippedHorizontal(new Random().nextBoolean());
	}

	@Override
	protected boolean onShot() {
		boolean result = false;
		
		// E.g. with 11 tiles, indices 0 to 9 can be hit. On index 10 it returns false, and
		// onAreaTouched reports no kill.
		if (getCurrentTileIndex() < getTileCount() - 1) {
			doDie();
			mGameScene.notifyScoreChanged(25, this);
			
			result = super.onShot();
		}
		
		return result;
	}

	@Override
	public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
		/* At the last frame, hide the entity */
		if (pNewFrameIndex >= this.getTileCount() - 1) {
			this.setVisible(false);
		}
	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
		this.setVisible(true);
		
		/* Just alter the direction of the entity, whenever it's resetting */
		setFlippedHorizontal(!isFlippedHorizontal());
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite) { }
}
