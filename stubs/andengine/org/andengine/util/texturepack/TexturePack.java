// Stand-in for the 2-D engine: a texture and the regions packed in it.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
	private final ITexture mTexture;
	private final TexturePackTextureRegionLibrary mLibrary;

	public TexturePack(ITexture pTexture, TexturePackTextureRegionLibrary pLibrary) {
		mTexture = pTexture;
		mLibrary = pLibrary;
	}

	public void loadTexture() {
		mTexture.load();
	}

	public ITexture getTexture() {
		return mTexture;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mLibrary;
	}
}
