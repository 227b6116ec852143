/*
 * Wraps AndEngine's ratio policy and also keeps the camera and display sizes it was given as
 * public fields.
 */
package com.mibeno.momentum.engine;

import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class ExtendedRatioResolutionPolicy extends RatioResolutionPolicy {

	public final int width;
	public final int height;
	
	public final int displayWidth;
	public final int displayHeight;
	
	public ExtendedRatioResolutionPolicy(final int nCameraWidth, final int nCameraHeight, final int nDisplayWidth, final int nDisplayHeight) {
		// Divides the longer side by the shorter, so 800 by 480 in either order gives about 1.67.
		super(nDisplayWidth > nDisplayHeight ? (float)nDisplayWidth / nDisplayHeight : (float)nDisplayHeight / nDisplayWidth);
		width = nCameraWidth;
		height = nCameraHeight;
		displayWidth = nDisplayWidth;
		displayHeight = nDisplayHeight;
	}
}
