/*
 * Parallax-layer unit. Its hit test shifts its own position by the parent's offset and
 * mParallaxValue before checking the touch point.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public abstract class GameUnitParallax extends GameUnit {

	public GameUnitParallax(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}
	
	@Override
	protected boolean onShot() {
		return super.onShot();
	}
	
	@Override
	public boolean contains(float pX, float pY) {
		float scaledWidth = getWidthScaled();
		float scaledHeight = getHeightScaled();
		float y = this.getY();
		// E.g. x 100, parent x -300 and parallax 50 give -150; with a scaled width of 80, a touch
		// at x -100 hits.
		float x = this.getX() + (this.getParent() != null ? this.getParent().getX() : 0) + mParallaxValue;
		y += (this.getParent() != null ? this.getParent().getY() : 0);
		return (pX >= x && pX <= x + scaledWidth && pY >= y && pY <= y + scaledHeight);
	}
}
