/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the surface at a width-to-height ratio; the surface here takes the size its layout gives. */
public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(float pRatio) {
		mRatio = pRatio;
	}
}
