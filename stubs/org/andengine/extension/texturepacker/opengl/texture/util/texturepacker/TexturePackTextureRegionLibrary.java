/* Stand-in for the game engine's texture-packer extension, written for this project: only what its code calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

/** The regions of a texture pack by id. */
public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackerTextureRegion> mRegions = new SparseArray<TexturePackerTextureRegion>();

	public void put(TexturePackerTextureRegion pRegion) {
		mRegions.put(pRegion.getId(), pRegion);
	}

	public TexturePackerTextureRegion get(int pId) {
		return mRegions.get(pId);
	}
}
