// Stand-in for the 2-D engine's texture pack reader. The XML: a root element texture with
// attribute file (the image, under the base path, sized from its bounds) holding one
// textureregion element per region with attributes id, x, y, width, height and rotated
// ("true"/"false", false if left out).
package org.andengine.util.texturepack;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.texturepack.exception.TexturePackParseException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the pack XML with a pull parser. It makes the atlas from the image bounds when it meets
 * the root texture element, and makes a region for each textureregion child. Unlike AndEngine's
 * reader, it ignores the texture's filter, wrap and pixel-format attributes and loads no pixels.
 */
public class TexturePackLoader {
	private final AssetManager mAssetManager;
	private final TextureManager mTextureManager;

	public TexturePackLoader(AssetManager pAssetManager, TextureManager pTextureManager) {
		mAssetManager = pAssetManager;
		mTextureManager = pTextureManager;
	}

	public TexturePack loadFromAsset(String pAssetPath, String pAssetBasePath) throws TexturePackParseException {
		try (InputStream in = mAssetManager.open(pAssetPath)) {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			BitmapTextureAtlas texture = null;
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG)
					continue;
				if (parser.getDepth() == 1 && "texture".equals(parser.getName())) {
					final BitmapFactory.Options bounds = readImageBounds(pAssetBasePath + attribute(parser, "file"));
					texture = new BitmapTextureAtlas(mTextureManager, bounds.outWidth, bounds.outHeight);
				} else if (texture != null && parser.getDepth() == 2 && "textureregion".equals(parser.getName())) {
					library.put(Integer.parseInt(attribute(parser, "id")), new TexturePackTextureRegion(texture,
							Integer.parseInt(attribute(parser, "x")), Integer.parseInt(attribute(parser, "y")),
							Integer.parseInt(attribute(parser, "width")), Integer.parseInt(attribute(parser, "height")),
							"true".equals(parser.getAttributeValue(null, "rotated"))));
				} else {
					throw new TexturePackParseException("Unexpected element " + parser.getName() + " in " + pAssetPath);
				}
			}
			if (texture == null)
				throw new TexturePackParseException("No texture element in " + pAssetPath);
			return new TexturePack(texture, library);
		} catch (IOException | XmlPullParserException | NumberFormatException e) {
			throw new TexturePackParseException("Failed to read texture pack " + pAssetPath, e);
		}
	}

	private static String attribute(XmlPullParser pParser, String pName) throws TexturePackParseException {
		final String value = pParser.getAttributeValue(null, pName);
		if (value == null)
			throw new TexturePackParseException("Missing attribute " + pName + " of " + pParser.getName());
		return value;
	}

	private BitmapFactory.Options readImageBounds(String pImagePath) throws TexturePackParseException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = mAssetManager.open(pImagePath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new TexturePackParseException("Failed to load image " + pImagePath, e);
		}
		return options;
	}
}
