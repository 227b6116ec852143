/* Stand-in for the ad SDK, written for this project: no network, one blank ad. */
package com.adsdk.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Serves interstitials to its listener: a request loads one blank ad, showing uses it up. */
public class AdManager {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mListener;
	private Ad mAd;

	public AdManager(Context context, String requestUrl, String publisherId, boolean includeLocation) {
	}

	public void setListener(AdListener listener) {
		mListener = listener;
	}

	/** Loads the ad and tells the listener on the main looper; a released manager tells nobody. */
	public void requestAd() {
		mHandler.post(() -> {
			if (mListener != null) {
				mAd = new Ad();
				mListener.adLoadSucceeded(mAd);
			}
		});
	}

	public boolean isAdLoaded() {
		return mAd != null;
	}

	public void showAd() {
		final Ad ad = mAd;
		mAd = null;
		if (ad != null && mListener != null) {
			mListener.adShown(ad, true);
		}
	}

	public void release() {
		mListener = null;
		mAd = null;
	}
}
