/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.opengl.texture;

/** A texture's size; loading only tells the texture manager. */
public class Texture {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;

	public Texture(TextureManager pTextureManager, int pWidth, int pHeight) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void load() {
		mTextureManager.loadTexture(this);
	}

	public void unload() {
		mTextureManager.unloadTexture(this);
	}
}
