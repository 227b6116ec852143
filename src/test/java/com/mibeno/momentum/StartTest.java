/*
 * Follows the launch from the intro scene over the main menu, through its removal and the menu's
 * buttons appearing. It then checks that the loaded textures are unloaded again on destroy.
 */
package com.mibeno.momentum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.mibeno.momentum.scenes.LibonScene;
import com.mibeno.momentum.scenes.MainScene;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void startsThroughTheIntroToTheMainMenu() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue(Momentum.engine.getScene() instanceof MainScene);
		assertTrue(Momentum.engine.getScene().getChildScene() instanceof LibonScene);
		// The intro is still a child at 5 s and is gone by 5.5 s.
		advance(5.0);
		assertTrue(Momentum.engine.getScene().hasChildScene());
		advance(0.5);
		assertFalse(Momentum.engine.getScene().hasChildScene());

		final AnimatedSprite[] timings = field(Momentum.engine.getScene(), "_timingSprites");
		final AnimatedSprite start = field(Momentum.engine.getScene(), "_start");
		assertFalse(start.isVisible());
		// By 8.2 s in total the start and timing buttons are visible, with timing 2 selected by
		// default.
		advance(2.7);
		assertTrue(start.isVisible());
		for (int i = 0; i < 4; i++) {
			assertTrue(timings[i].isVisible());
			assertEquals(i == 2 ? 1 : 0, timings[i].getCurrentTileIndex());
		}
	}

	@Test
	public void closingUnloadsTheTextures() {
		final Momentum game = field(activity, "_game");
		// The spritesheet texture and the first atlas show the set is loaded, and after destroy
		// every atlas in the list must be unloaded.
		final Texture spritesheet = game.textures.getTexture(0).getTexture();
		final List<BitmapTextureAtlas> atlases = field(game.textures, "_atlases");
		assertTrue(Momentum.textureManager.isTextureLoaded(spritesheet));
		assertTrue(Momentum.textureManager.isTextureLoaded(atlases.get(0)));

		controller.pause().stop().destroy();
		assertFalse(Momentum.textureManager.isTextureLoaded(spritesheet));
		for (BitmapTextureAtlas atlas : atlases) {
			assertFalse(Momentum.textureManager.isTextureLoaded(atlas));
		}
	}
}
