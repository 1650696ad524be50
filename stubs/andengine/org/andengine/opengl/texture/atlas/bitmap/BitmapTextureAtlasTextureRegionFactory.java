// Stand-in for the 2-D engine's region factory: regions placed on an atlas, sized from the image
// asset's bounds (the image itself is not decoded).
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Regions take their size from the image's bounds only; unlike AndEngine, this stub never adds the
 * image to the atlas for drawing and never checks that it fits.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, AssetManager pAssetManager, String pAssetPath, int pTextureX, int pTextureY) {
		final BitmapFactory.Options bounds = readBounds(pAssetManager, pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, bounds.outWidth, bounds.outHeight);
	}

	/** Cuts the image into pTileColumns x pTileRows equal tiles. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, AssetManager pAssetManager, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
		final BitmapFactory.Options bounds = readBounds(pAssetManager, pAssetPath);
		return TiledTextureRegion.create(pBitmapTextureAtlas, pTextureX, pTextureY, bounds.outWidth, bounds.outHeight, pTileColumns, pTileRows, false);
	}

	private static BitmapFactory.Options readBounds(AssetManager pAssetManager, String pAssetPath) {
		final String path = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// Unlike AndEngine, which logs a failed read and goes on with a zero size, this stub
			// throws.
			throw new IllegalArgumentException("Failed to load asset: " + path, e);
		}
		return options;
	}
}
