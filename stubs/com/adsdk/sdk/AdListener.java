/* Stand-in for the ad SDK, written for this project: no network, one blank ad. */
package com.adsdk.sdk;

public interface AdListener {
	void noAdFound();

	void adLoadSucceeded(Ad ad);

	void adShown(Ad ad, boolean succeeded);

	void adClosed(Ad ad, boolean completed);

	void adClicked();
}
