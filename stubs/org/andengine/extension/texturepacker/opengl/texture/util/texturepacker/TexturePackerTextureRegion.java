/* Stand-in for the game engine's texture-packer extension, written for this project: only what its code calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	private final int mId;

	public TexturePackerTextureRegion(Texture pTexture, int pX, int pY, int pWidth, int pHeight, int pId, boolean pRotated) {
		super(pTexture, pX, pY, pWidth, pHeight, pRotated);
		mId = pId;
	}

	public int getId() {
		return mId;
	}
}
