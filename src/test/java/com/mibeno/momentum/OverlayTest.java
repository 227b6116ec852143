/*
 * Opens the main menu, then checks each overlay the app stacks on it: pause on activity pause,
 * back from menu and match, credits, the tutorial and the ad scene. Overlays are child scenes, so
 * shown() follows the child chain to the top one. A removed overlay shows up as the menu itself
 * being shown again.
 */
package com.mibeno.momentum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.mibeno.momentum.scenes.AdScene;
import com.mibeno.momentum.scenes.CreditsScene;
import com.mibeno.momentum.scenes.MainScene;
import com.mibeno.momentum.scenes.PauseScene;
import com.mibeno.momentum.scenes.PlayScene;
import com.mibeno.momentum.scenes.TutorialScene;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/** Pause, back, credits, tutorial and the ad overlay, over the main menu. */
public class OverlayTest extends AppTest {
	private Scene menu;

	private void toMenu() {
		toMainMenu();
		menu = Momentum.engine.getScene();
		assertTrue(menu instanceof MainScene);
	}

	/** The deepest child scene, where overlays stack. */
	private static Scene shown() {
		Scene scene = Momentum.engine.getScene();
		while (scene.hasChildScene()) {
			scene = scene.getChildScene();
		}
		return scene;
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void pauseShowsTheOverlayStopsTheEngineAndATouchFadesItOut() {
		toMenu();
		controller.pause();
		final Scene pause = shown();
		assertTrue(pause instanceof PauseScene);
		// Pausing the activity stops the engine, so no ticks run until resume.
		assertFalse(Momentum.engine.isRunning());

		controller.resume();
		assertTrue(Momentum.engine.isRunning());
		advance(0.25);
		// After 0.25 s of ticks the overlay sprite's alpha has dropped below 0.9.
		assertTrue(((Sprite) field(pause, "_pause")).getAlpha() < 0.9f);
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		// The overlay is still up 0.4 s after the touch and gone by 0.6 s, so its exit ends
		// between the two.
		advance(0.4);
		assertSame(pause, shown());
		advance(0.2);
		assertSame(menu, shown());
	}

	@Test
	public void pausingAgainWhileTheOverlayShowsDoesNotStackItOntoItself() {
		toMenu();
		controller.pause().resume().pause();
		final Scene pause = menu.getChildScene();
		assertTrue(pause instanceof PauseScene);
		assertNull(pause.getChildScene());
	}

	@Test
	public void backNeverClosesAndLeadsFromAMatchToTheSameMainMenu() {
		toMenu();
		back();
		assertSame(menu, Momentum.engine.getScene());
		tap(520, 510);
		assertTrue(Momentum.engine.getScene() instanceof PlayScene);
		back();
		// Back from the match returns to the very same menu instance, not a new one.
		assertSame(menu, Momentum.engine.getScene());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void creditsTakeATouchAndBackLeadsToTheMainMenu() {
		toMenu();
		final Momentum game = field(activity, "_game");
		game.credits();
		assertTrue(Momentum.engine.getScene() instanceof CreditsScene);
		// A tap does not leave the credits; only back does.
		tap(500, 300);
		assertTrue(Momentum.engine.getScene() instanceof CreditsScene);
		back();
		assertSame(menu, Momentum.engine.getScene());
	}

	@Test
	public void tutorialStacksOnceAndATouchFadesItOut() {
		toMenu();
		final Momentum game = field(activity, "_game");
		game.tutorial();
		game.tutorial();
		final Scene tutorial = menu.getChildScene();
		assertTrue(tutorial instanceof TutorialScene);
		assertNull(tutorial.getChildScene());
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		advance(0.6);
		assertSame(menu, shown());
	}

	@Test
	public void adOverlayStacksModallyAndATouchRemovesIt() {
		toMenu();
		new AdScene().apply(Momentum.engine.getScene());
		assertTrue(shown() instanceof AdScene);
		// The tap lands where timing button 0 sits. Timing 2, the default, staying selected shows
		// that the overlay took the touch and the menu never saw it.
		tap(260, 435);
		assertSame(menu, shown());
		assertEquals(1, ((AnimatedSprite[]) field(menu, "_timingSprites"))[2].getCurrentTileIndex());
	}
}
