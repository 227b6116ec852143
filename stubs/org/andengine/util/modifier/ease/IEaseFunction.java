/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** Maps elapsed time to the share of the change applied, 0 at the start and 1 at the end. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
