/*
 * Coordinates the game's scenes and keeps engine-wide objects in static fields for other classes.
 * create runs first to set the activity, a 1024 by 600 camera and the resolution policy.
 * initialize must follow once the engine exists, to fetch its managers and load the textures.
 * Scene methods record a status that back() uses to decide where to go, and the pause and tutorial
 * overlays are created once and reused.
 */
package com.mibeno.momentum;

import android.view.Display;

import com.mibeno.momentum.engine.ExtendedRatioResolutionPolicy;
import com.mibeno.momentum.scenes.CreditsScene;
import com.mibeno.momentum.scenes.MainScene;
import com.mibeno.momentum.scenes.PauseScene;
import com.mibeno.momentum.scenes.PlayScene;
import com.mibeno.momentum.scenes.TutorialScene;
import com.mibeno.momentum.textures.Textures;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class Momentum {
	public enum SceneStatus { Main, Play, Credits, Ad }

	public static BaseGameActivity context;
	public static Engine engine;
	public static TextureManager textureManager;
	public static VertexBufferObjectManager objectManager;
	public static ExtendedRatioResolutionPolicy resolution;
	public static Camera camera;
	
	private SceneStatus _status;
	private PauseScene _pauseScene;
	private Scene _mainScene;
	private TutorialScene _tutorialScene;
	
	public Textures textures;

	public Momentum create(BaseGameActivity activity) {
		context = activity;

		Display d = context.getWindowManager().getDefaultDisplay();
		// The display's height goes in as the width argument and its width as the height; the
		// policy's ratio is the same either way.
		resolution = new ExtendedRatioResolutionPolicy(1024, 600, d.getHeight(), d.getWidth());
		camera = new Camera(0, 0, 1024, 600);
		
		return this;
	}

	public void initialize() {
		engine = context.getEngine();
		textureManager = context.getTextureManager();
		objectManager = context.getVertexBufferObjectManager();
		
		textures = new Textures("gfx/", "momentum.xml");
	}
	
	public Scene credits() {
		_status = SceneStatus.Credits;
		engine.setScene(new CreditsScene());
		return engine.getScene();
	}
	
	public Scene main() {
		_status = SceneStatus.Main;
		
		// Created once, so returning to the menu reuses the same scene instance.
		if (_mainScene == null) { 
			_mainScene = new MainScene(this);
		}
		
		return _mainScene;
	}

	public Scene play(int timing) {
		_status = SceneStatus.Play;
		engine.setScene(new PlayScene(this, timing));
		return engine.getScene();
	}
	
	/**
	 * The scene shown: the deepest child scene of the engine's scene, where overlays stack.
	 */
	private Scene shownScene() {
		// Starts from the engine's scene and follows child scenes down to the last one.
		Scene scene = engine.getScene();
		while (scene.hasChildScene()) {
			scene = scene.getChildScene();
		}
		return scene;
	}
	
	public void pause() {
		if (_pauseScene == null) {
			_pauseScene = new PauseScene(this);
		}
		
		// Skips applying when the pause overlay is already the scene shown.
		if (shownScene() != _pauseScene) {
			_pauseScene.apply(engine.getScene());
		}
	}
	
	public void tutorial() {
		if (_tutorialScene == null) {
			_tutorialScene = new TutorialScene();
		}
		
		// As in pause(), this keeps the tutorial overlay from being applied on top of itself.
		if (shownScene() != _tutorialScene) {
			_tutorialScene.apply(engine.getScene());
		}
	}
	
	public void back() {
		// On the menu, back does nothing.
		if (_status != SceneStatus.Main) {
			if (_status == SceneStatus.Play || _status == SceneStatus.Credits) {
				// main() sets the status back to Main, so the next back press is ignored.
				engine.setScene(main());
			}
			
			if (engine.getScene() == _pauseScene) {
				_pauseScene.remove();
			}
			
			if (engine.getScene() == _tutorialScene) {
				_tutorialScene.remove();
			}
		}
	}
}
