// Stand-in for the 2-D engine: a texture pack's regions by id.
package org.andengine.util.texturepack;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackTextureRegion> mRegions = new HashMap<Integer, TexturePackTextureRegion>();

	void put(int pId, TexturePackTextureRegion pRegion) {
		mRegions.put(pId, pRegion);
	}

	/** The region with that id, null if there is none. */
	public TexturePackTextureRegion get(int pId) {
		return mRegions.get(pId);
	}
}
