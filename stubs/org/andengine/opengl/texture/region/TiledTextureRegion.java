/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/** A region cut into columns x rows tiles of equal size. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileCount;

	private TiledTextureRegion(Texture pTexture, float pX, float pY, float pTileWidth, float pTileHeight, int pTileCount, boolean pRotated) {
		super(pTexture, pX, pY, pTileWidth, pTileHeight, pRotated);
		mTileCount = pTileCount;
	}

	public static TiledTextureRegion create(Texture pTexture, int pX, int pY, int pWidth, int pHeight, int pTileColumns, int pTileRows, boolean pRotated) {
		return new TiledTextureRegion(pTexture, pX, pY, pWidth / pTileColumns, pHeight / pTileRows, pTileColumns * pTileRows, pRotated);
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}
}
