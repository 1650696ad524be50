// Stand-in for the 2-D engine's texture region.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * A fixed rectangle of a texture: unlike AndEngine's region, it has no scale, no UV coordinates
 * and no setters.
 */
public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final float mTextureX, mTextureY, mWidth, mHeight;
	private final boolean mRotated;

	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
		this(pTexture, pTextureX, pTextureY, pWidth, pHeight, false);
	}

	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, boolean pRotated) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
		mRotated = pRotated;
	}

	@Override
	public ITexture getTexture() {
		return mTexture;
	}

	@Override
	public float getTextureX() {
		return mTextureX;
	}

	@Override
	public float getTextureY() {
		return mTextureY;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public boolean isRotated() {
		return mRotated;
	}
}
