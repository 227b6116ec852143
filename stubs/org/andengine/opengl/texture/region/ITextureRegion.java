/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
