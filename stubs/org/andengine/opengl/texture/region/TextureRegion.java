/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TextureRegion implements ITextureRegion {
	private final Texture mTexture;
	private final float mTextureX, mTextureY, mWidth, mHeight;
	private final boolean mRotated;

	public TextureRegion(Texture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, boolean pRotated) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
		mRotated = pRotated;
	}

	public Texture getTexture() {
		return mTexture;
	}

	public float getTextureX() {
		return mTextureX;
	}

	public float getTextureY() {
		return mTextureY;
	}

	/**
	 * Unlike the engine, which swaps width and height for a rotated region, the stub returns the
	 * width as given.
	 */
	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	public boolean isRotated() {
		return mRotated;
	}
}
