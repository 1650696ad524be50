/*
 * A Sprite with no state or overrides of its own, so it draws and moves as any Sprite does.
 */
package com.gardevo.moorhuhn3.game.entities;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A piece of the scenery that a ParallaxLayer scrolls; targets are attached to it.
 */
public class ParallaxSpriteBackground extends Sprite {

	/**
	 * Takes its size from the texture region.
	 */
	public ParallaxSpriteBackground(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * Stretches the region to the width and height given.
	 */
	public ParallaxSpriteBackground(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}
}
