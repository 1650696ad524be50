// Stand-in for the 2-D engine: one region of a texture pack.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegion extends TextureRegion {
	public TexturePackTextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, boolean pRotated) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight, pRotated);
	}
}
