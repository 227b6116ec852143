/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.util.color;

public class Color {
	public static final Color BLUE = new Color(0, 0, 1);
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color YELLOW = new Color(1, 1, 0);

	public final float red, green, blue;

	public Color(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}
}
