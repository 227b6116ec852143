/* Stand-in for the ad SDK, written for this project: no network, one blank ad. */
package com.adsdk.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The banner: a plain grey strip of the standard 320x50 dp banner size. */
public class AdView extends View {
	private boolean mReleased;

	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation, boolean animation) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}

	public void release() {
		mReleased = true;
	}

	public boolean isReleased() {
		return mReleased;
	}
}
