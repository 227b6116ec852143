/*
 * Checks through the activity's ad listener that the banner sits top-centred over the render
 * surface, that one interstitial is loaded and shown once the looper runs, and that after destroy
 * the banner is released and no later load is heard. ListeningActivity counts the calls and passes
 * each load on to MainActivity.
 */
package com.mibeno.momentum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.banner.AdView;

import org.junit.Test;

public class AdsTest extends AppTest {
	/** MainActivity, noting what its ad listener hears. */
	public static class ListeningActivity extends MainActivity {
		int loaded, shown;

		@Override
		public void adLoadSucceeded(Ad ad) {
			loaded++;
			super.adLoadSucceeded(ad);
		}

		@Override
		public void adShown(Ad ad, boolean succeeded) {
			shown++;
		}
	}

	@Override
	protected Class<? extends MainActivity> activityClass() {
		return ListeningActivity.class;
	}

	@Test
	public void bannerOverTheGameAndInterstitialShownOnceLoaded() {
		final View banner = frame().getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(Gravity.TOP | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(0, banner.getTop());
		// Centred means the left edge is half the spare width, so an 800 px surface and a 480 px
		// banner give 160.
		assertEquals((surface().getWidth() - banner.getWidth()) / 2, banner.getLeft());

		advance(0.1);
		final ListeningActivity listening = (ListeningActivity) activity;
		assertEquals(1, listening.loaded);
		assertEquals(1, listening.shown);

		controller.pause().stop().destroy();
		assertTrue(((AdView) banner).isReleased());
		listening.showVideoInterstitial();
		advance(0.1);
		assertEquals(1, listening.loaded);
	}
}
