/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions for PNG assets placed in an atlas; the size comes from the PNG's header. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		final int[] size = readSize(pContext, pAssetPath);
		return new TextureRegion(pAtlas, pX, pY, size[0], size[1], false);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pTileColumns, int pTileRows) {
		final int[] size = readSize(pContext, pAssetPath);
		return TiledTextureRegion.create(pAtlas, pX, pY, size[0], size[1], pTileColumns, pTileRows, false);
	}

	/** Width and height stand at bytes 16 and 20 of a PNG, in its IHDR chunk. */
	private static int[] readSize(Context pContext, String pAssetPath) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(sAssetBasePath + pAssetPath))) {
			in.skipBytes(16);
			return new int[] { in.readInt(), in.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset " + sAssetBasePath + pAssetPath, e);
		}
	}
}
