/* Stand-in for the game engine's texture-packer extension, written for this project: only what its code calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {
	public TexturePackParseException(Throwable pCause) {
		super(pCause);
	}
}
