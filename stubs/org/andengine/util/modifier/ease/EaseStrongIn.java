/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.util.modifier.ease;

/** Starts slowly: the fifth power of the time share. */
public class EaseStrongIn implements IEaseFunction {
	private static final EaseStrongIn INSTANCE = new EaseStrongIn();

	public static EaseStrongIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		return t * t * t * t * t;
	}
}
