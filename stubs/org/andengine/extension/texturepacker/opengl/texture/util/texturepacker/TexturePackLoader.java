/* Stand-in for the game engine's texture-packer extension, written for this project: only what its code calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a pack: a texture element (file, width, height) holding textureregion elements (id, x, y,
 * width, height, rotated). The texture's file must be in the assets beside the XML.
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			Texture texture = null;
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("texture")) {
					// Unlike the engine's loader, which decodes this image into the texture, the
					// stub only opens and closes it and takes the size from the XML.
					pAssetManager.open(mAssetBasePath + parser.getAttributeValue(null, "file")).close();
					texture = new Texture(mTextureManager, intAttribute(parser, "width"), intAttribute(parser, "height"));
				} else if (parser.getName().equals("textureregion") && texture != null) {
					library.put(new TexturePackerTextureRegion(texture, intAttribute(parser, "x"), intAttribute(parser, "y"),
							intAttribute(parser, "width"), intAttribute(parser, "height"), intAttribute(parser, "id"),
							Boolean.parseBoolean(parser.getAttributeValue(null, "rotated"))));
				} else {
					throw new XmlPullParserException("Unexpected element " + parser.getName() + " in " + pAssetPath);
				}
			}
			if (texture == null) {
				throw new XmlPullParserException("No texture in " + pAssetPath);
			}
			return new TexturePack(texture, library);
		} catch (IOException | XmlPullParserException | NumberFormatException e) {
			throw new TexturePackParseException(e);
		}
	}

	private static int intAttribute(XmlPullParser pParser, String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
