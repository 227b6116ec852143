/*
 * Drives a match as a user would, by tapping the menu's timing and start buttons and then the
 * score and clock controls, with looper time moving the match clock. Checks read the scenes'
 * private fields through field() and compare the shown and spoken advice with what Calculator
 * gives for the same score and minute.
 */
package com.mibeno.momentum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.mibeno.momentum.engine.Calculator;
import com.mibeno.momentum.engine.Intensity;
import com.mibeno.momentum.entities.IntensityPanel;
import com.mibeno.momentum.entities.ScorePanel;
import com.mibeno.momentum.entities.TimerPanel;
import com.mibeno.momentum.scenes.PlayScene;

import java.util.Locale;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The main menu's buttons and the match screen's panels, in camera coordinates. */
public class MatchTest extends AppTest {
	/**
	 * These are camera coordinates that touch() scales to the surface. The plus, digit and minus
	 * rows sit at y 165, 220 and 285, and each minus button shares its plus button's x.
	 */
	private static final float YOU_PLUS_X = 195, YOU_DIGIT_X = 365, OPPONENT_DIGIT_X = 700, OPPONENT_PLUS_X = 865;
	private static final float PLUS_Y = 165, DIGIT_Y = 220, MINUS_Y = 285;
	/**
	 * The phase and time controls sit at y 510. The progress bar starts at x 160, y 530 and is 684
	 * wide, so its middle is x 502.
	 */
	private static final float PHASE_X = 85, TIME_X = 934, CONTROL_Y = 510, BAR_X = 160, BAR_Y = 530;

	/**
	 * Timing buttons are 170 apart from x 260, so index 0 is tapped at 260 and index 3 at 770.
	 */
	private static void tapTiming(AppTest test, int index) {
		test.tap(260 + 170 * index, 435);
	}

	/** Picks a timing, starts the match and lets the device's speech engine answer. */
	private PlayScene startMatch(int timingIndex, boolean usEnglish) {
		toMainMenu();
		tapTiming(this, timingIndex);
		tap(520, 510);
		if (usEnglish) {
			// This is set before the init callback fires below, so whatever the app checks on init
			// already sees US English.
			ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		}
		final TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The shadow only keeps the listener, so the test fires it with SUCCESS.
		shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Clearing here makes spoken() report only what later taps say.
		shadowOf(voice).clearLastSpokenText();
		return (PlayScene) Momentum.engine.getScene();
	}

	private static String spoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/**
	 * The expected advice is recomputed with Calculator. The panel's tiles must equal the enum
	 * ordinals, and the speech must be the two names joined by a space.
	 */
	private static void assertAdvice(PlayScene play, int you, int opponent, float time) {
		final Intensity expected = Calculator.calculate(you, opponent, time);
		final IntensityPanel panel = field(play, "_intensity");
		assertArrayEquals(new int[] { you, opponent }, ((ScorePanel) field(play, "_score")).getScore());
		assertEquals(expected.mentality.ordinal(), ((AnimatedSprite) field(panel, "_mentality")).getCurrentTileIndex());
		assertEquals(expected.tactic.ordinal(), ((AnimatedSprite) field(panel, "_tactic")).getCurrentTileIndex());
		assertEquals(expected.mentality + " " + expected.tactic, spoken());
	}

	@Test
	public void aTapOnATimingButtonSelectsIt() {
		toMainMenu();
		tapTiming(this, 0);
		final AnimatedSprite[] timings = field(Momentum.engine.getScene(), "_timingSprites");
		for (int i = 0; i < 4; i++) {
			assertEquals(i == 0 ? 1 : 0, timings[i].getCurrentTileIndex());
		}
	}

	@Test
	public void startOpensTheMatchForTheSelectedTiming() {
		final PlayScene play = startMatch(3, true);
		final TimerPanel timer = field(play, "_timer");
		// Timing 3 runs the clock at 7/45, so 45 s of looper time move it by 7.
		assertEquals(7 / 45f, (float) field(timer, "_realTimeToSimulatedTime"), 1e-6f);
		for (Rectangle indicator : (Rectangle[]) field(timer, "_timeIndicators")) {
			final Color bar = field(indicator, "mColor");
			assertArrayEquals(new float[] { 223 / 255f, 200 / 255f, 111 / 255f }, new float[] { bar.red, bar.green, bar.blue }, 1e-6f);
		}
		assertArrayEquals(new int[] { 0, 0 }, ((ScorePanel) field(play, "_score")).getScore());
		assertEquals(Intensity.MentalityType.Balanced.ordinal(),
				((AnimatedSprite) field(field(play, "_intensity"), "_mentality")).getCurrentTileIndex());
	}

	@Test
	public void tapsOnPlusMinusAndDigitsKeepTheScoreAndTheAdvice() {
		final PlayScene play = startMatch(2, true);
		tap(YOU_PLUS_X, PLUS_Y);
		assertAdvice(play, 1, 0, 0);
		// A tap on a digit also counts up, so the opponent's 0 becomes 1.
		tap(OPPONENT_DIGIT_X, DIGIT_Y);
		assertAdvice(play, 1, 1, 0);
		tap(OPPONENT_PLUS_X, PLUS_Y);
		assertAdvice(play, 1, 2, 0);
		tap(YOU_PLUS_X, MINUS_Y);
		assertAdvice(play, 0, 2, 0);
	}

	@Test
	public void scoreWrapsAtNineAndNeverGoesBelowZero() {
		final PlayScene play = startMatch(2, true);
		tap(OPPONENT_PLUS_X, MINUS_Y);
		assertArrayEquals(new int[] { 0, 0 }, ((ScorePanel) field(play, "_score")).getScore());
		for (int i = 0; i < 9; i++) {
			tap(YOU_DIGIT_X, DIGIT_Y);
		}
		assertAdvice(play, 9, 0, 0);
		// The tenth tap wraps 9 back to 0.
		tap(YOU_DIGIT_X, DIGIT_Y);
		assertAdvice(play, 0, 0, 0);
	}

	@Test
	public void adviceTilesAreCentredAndSpokenInUsEnglish() {
		final PlayScene play = startMatch(2, true);
		tap(YOU_PLUS_X, PLUS_Y);
		tap(YOU_PLUS_X, PLUS_Y);
		assertEquals("Attacking HighPressure", spoken());
		assertEquals(Locale.US, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
		final IntensityPanel panel = field(play, "_intensity");
		assertEquals(312, ((AnimatedSprite) field(panel, "_mentality")).getX(), 0);
		assertEquals(312, ((AnimatedSprite) field(panel, "_tactic")).getX(), 0);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutUsEnglishAToastSaysSoAndNothingIsSpoken() {
		startMatch(2, false);
		assertEquals("Voice non available on this device", ShadowToast.getTextOfLatestToast());
		tap(YOU_PLUS_X, PLUS_Y);
		assertNull(spoken());
	}

	@Test
	public void theClockRunsStopsSeeksAndMovesThroughThePhases() {
		final PlayScene play = startMatch(3, true);
		final TimerPanel timer = field(play, "_timer");
		final AnimatedSprite timeControl = field(timer, "_timeControl");
		final AnimatedSprite phaseControl = field(timer, "_phaseControl");
		final Rectangle bar = field(((Rectangle[]) field(timer, "_timeIndicators"))[0], "_indexer");

		tap(TIME_X, CONTROL_Y);
		assertEquals(1, timeControl.getCurrentTileIndex());
		advance(45);
		assertEquals(7, timer.getTime(), 0.02);
		// The bar grows in step, 684 * 7 / 45 ≈ 106.4 px for 7 of 45.
		assertEquals(684 * 7 / 45f, bar.getWidth(), 0.5);

		tap(TIME_X, CONTROL_Y);
		assertEquals(0, timeControl.getCurrentTileIndex());
		advance(10);
		assertEquals(7, timer.getTime(), 0.02);

		tap(TIME_X, CONTROL_Y);
		// The clock is restarted, then a tap at the bar's middle seeks to half of 45, which is
		// 22.5.
		tap(BAR_X + 342, BAR_Y);
		assertEquals(22.5, timer.getTime(), 0.01);
		// The real time left to 45 is (45 - 22.5) * 45 / 7 ≈ 144.6 s, plus one second to pass the
		// end. The phase then moves to tile 1, the clock stops and the time resets to 0.
		advance(45 * 45 / 7f - 22.5 * 45 / 7f + 1);
		assertEquals(1, phaseControl.getCurrentTileIndex());
		assertEquals(0, timeControl.getCurrentTileIndex());
		assertEquals(0, timer.getTime(), 0);
		advance(10);
		assertEquals(0, timer.getTime(), 0);

		// Two more phase taps reach tile 3, and a fourth wraps to 0 and resets the match time.
		tap(PHASE_X, CONTROL_Y);
		tap(PHASE_X, CONTROL_Y);
		assertEquals(3, phaseControl.getCurrentTileIndex());
		tap(PHASE_X, CONTROL_Y);
		assertEquals(0, phaseControl.getCurrentTileIndex());
		assertEquals(0, timer.getMatchTime(), 0);
	}

	@Test
	public void goalsAndAlarmsTakeTheTimeAcrossPhases() {
		final PlayScene play = startMatch(3, true);
		// Moving to the second phase puts the match time at 45.
		tap(PHASE_X, CONTROL_Y);
		assertAdvice(play, 0, 0, 45);
		tap(YOU_PLUS_X, PLUS_Y);
		assertAdvice(play, 1, 0, 45);
		tap(TIME_X, CONTROL_Y);
		// 90 s move the clock by 14, to minute 59. That is still the 45-60 slot, so the advice is
		// unchanged.
		advance(14 * 45 / 7f);
		assertAdvice(play, 1, 0, 45);
		// Two more minutes take it past 60, and the advice now matches Calculator at 60.
		advance(2 * 45 / 7f);
		assertAdvice(play, 1, 0, 60);
	}
}
