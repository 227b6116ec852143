/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.opengl.texture;

import java.util.HashSet;

/** Knows which textures are loaded. */
public class TextureManager {
	private final HashSet<Texture> mTexturesLoaded = new HashSet<Texture>();

	public void loadTexture(Texture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(Texture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}

	public boolean isTextureLoaded(Texture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}

	public void unloadTextures() {
		mTexturesLoaded.clear();
	}
}
