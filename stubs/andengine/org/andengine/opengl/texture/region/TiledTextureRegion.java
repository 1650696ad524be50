// Stand-in for the 2-D engine's tiled region: tiles row by row, each w/cols by h/rows; as a
// region it answers for the first tile (so a sprite on it is one tile big).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITextureRegion[] mTiles;

	private TiledTextureRegion(ITextureRegion[] pTiles) {
		mTiles = pTiles;
	}

	public static TiledTextureRegion create(ITexture pTexture, int pTextureX, int pTextureY, int pTextureWidth, int pTextureHeight, int pTileColumns, int pTileRows, boolean pRotated) {
		final float tileWidth = (float) pTextureWidth / pTileColumns;
		final float tileHeight = (float) pTextureHeight / pTileRows;
		final ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++)
			for (int column = 0; column < pTileColumns; column++)
				tiles[row * pTileColumns + column] = new TextureRegion(pTexture, pTextureX + column * tileWidth, pTextureY + row * tileHeight, tileWidth, tileHeight, pRotated);
		return new TiledTextureRegion(tiles);
	}

	@Override
	public int getTileCount() {
		return mTiles.length;
	}

	@Override
	public ITextureRegion getTextureRegion(int pTileIndex) {
		return mTiles[pTileIndex];
	}

	@Override
	public ITexture getTexture() {
		return mTiles[0].getTexture();
	}

	@Override
	public float getTextureX() {
		return mTiles[0].getTextureX();
	}

	@Override
	public float getTextureY() {
		return mTiles[0].getTextureY();
	}

	@Override
	public float getWidth() {
		return mTiles[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTiles[0].getHeight();
	}

	@Override
	public boolean isRotated() {
		return mTiles[0].isRotated();
	}
}
