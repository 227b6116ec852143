/*
 * Hosts the game inside an AndEngine activity and layers a banner and an interstitial ad over it.
 * The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in
 * turn. Each hands work to the Momentum object created in the first, then signals its callback so
 * the engine moves on. onSetContentView builds the view tree and the ad manager. Populating the
 * scene requests an interstitial, and this activity, registered as the manager's listener, shows
 * it once it loads. Back presses and pauses are forwarded to the game.
 */
package com.mibeno.momentum;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.AdManager;
import com.adsdk.sdk.banner.AdView;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity implements AdListener {

	/**
	 * Used for both the banner and the interstitial manager.
	 */
	private static final String _adPublisherId = "YOUR_MOBFOX_PUBLISHER_ID";
	
	private Momentum _game;
	private AdManager _manager;
	private AdView _adView;
	private FrameLayout _frameLayout;
	
	/**
	 * Only requests an ad; adLoadSucceeded displays it later. The null check covers calls made
	 * before onSetContentView has built the manager.
	 */
	public void showVideoInterstitial() {
		if (_manager != null) {
			_manager.requestAd();
		}
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Momentum.create must run here because it fills the static resolution policy and camera
		// read on the next lines.
		_game = new Momentum();
		_game.create(this);
		return new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE_FIXED,
				Momentum.resolution,
				Momentum.camera);
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		_game.initialize();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// main() builds the menu scene without setting it on the engine, so handing it to the
		// callback is what makes it current.
		pOnCreateSceneCallback.onCreateSceneFinished(_game.main());
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		showVideoInterstitial();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
	public void onDestroyResources() throws Exception {
		// Textures are unloaded before the superclass tears down the engine's resources.
		_game.textures.unload();
		
		super.onDestroyResources();
	}
	
	@Override
	public synchronized void onPauseGame() {
		_game.pause();
		super.onPauseGame();
	}
	
	@Override
	protected void onSetContentView() {
		// Replaces the default content view so the render surface can share a FrameLayout with the
		// banner.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		this._frameLayout = new FrameLayout(this);
		
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());
		
		// The surface is added first because FrameLayout draws later children over earlier ones,
		// so the banner added below appears on top of the game.
		_frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams( 
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				Gravity.TOP | Gravity.CENTER);
		
		_adView =  new AdView(this, "http://my.mobfox.com/request.php", _adPublisherId, true, true);
		_adView.refreshDrawableState();
		_adView.setVisibility(View.VISIBLE);
		
		// The interstitial manager shares the banner's publisher id and reports to this activity.
		_manager = new AdManager(this, "http://my.mobfox.com/request.php", _adPublisherId, true);
		_manager.setListener(this);
		
		_frameLayout.addView(_adView, adViewLayoutParams);
		
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		
		setContentView(_frameLayout, frameLayoutLayoutParams);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (_manager != null) {
			_manager.release();
		}
		if (_adView != null) {
			_adView.release();
		}
	}
	
	@Override
	public void onBackPressed() {
		// The superclass is not called, so the game's own navigation replaces the default back
		// handling entirely.
		_game.back();
	}

	@Override
	public void noAdFound() {
	}

	@Override
	public void adLoadSucceeded(Ad ad) {
		// Shows the ad only when the manager reports one as loaded.
		if (_manager != null && _manager.isAdLoaded()) {
			_manager.showAd();
		}
	}

	@Override
	public void adShown(Ad ad, boolean succeeded) {
	}

	@Override
	public void adClosed(Ad ad, boolean completed) {
	}

	@Override
	public void adClicked() {
	}
}
