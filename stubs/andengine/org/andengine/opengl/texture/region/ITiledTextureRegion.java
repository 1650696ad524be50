// Stand-in for the 2-D engine's tiled region: equal tiles; as a region it answers for one tile.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();

	public ITextureRegion getTextureRegion(int pTileIndex);
}
