/*
 * Checks Calculator's advice for given scores and minutes against the expected mentality, tactic
 * and momentum. It also checks that out-of-range minutes and large goal differences are clamped.
 */
package com.mibeno.momentum.engine;

import static org.junit.Assert.assertEquals;

import com.mibeno.momentum.engine.Intensity.MentalityType;
import com.mibeno.momentum.engine.Intensity.QuickTacticType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
	private static void assertAdvice(MentalityType mentality, QuickTacticType tactic, int momentum, Intensity intensity) {
		assertEquals(mentality, intensity.mentality);
		assertEquals(tactic, intensity.tactic);
		assertEquals(momentum, intensity.momentum);
	}

	@Test
	public void differenceOfTheTwoTableValuesPicksTheAdvice() {
		// 2-0 at 50: slot 3, your value 0, the opponent's 1.
		assertAdvice(MentalityType.Balanced, QuickTacticType.Possession, 0, Calculator.calculate(2, 0, 50));
		// The same 2-0 at minute 0 gives momentum 2 instead of 0, so the minute's slot changes the
		// advice.
		assertAdvice(MentalityType.Attacking, QuickTacticType.HighPressure, 2, Calculator.calculate(2, 0, 0));
		assertAdvice(MentalityType.Defensive, QuickTacticType.Possession, -1, Calculator.calculate(0, 2, 0));
		assertAdvice(MentalityType.Balanced, QuickTacticType.Default, 0, Calculator.calculate(0, 0, 0));
	}

	@Test
	public void slotAndGoalDifferenceAreClamped() {
		// 1-0 has momentum 1 in slot 0, 0 in slot 1 and 2 in slot 7.
		assertEquals(1, Calculator.calculate(1, 0, -10).momentum);
		// Slots are 15 minutes wide: 14.9 still falls in slot 0 and 15 starts slot 1, while -10
		// clamps to slot 0 and 500 to slot 7.
		assertEquals(1, Calculator.calculate(1, 0, 14.9f).momentum);
		assertEquals(0, Calculator.calculate(1, 0, 15).momentum);
		assertEquals(2, Calculator.calculate(1, 0, 500).momentum);
		// Seven goals count as four.
		assertAdvice(MentalityType.Balanced, QuickTacticType.HighPressure, 0, Calculator.calculate(7, 0, 30));
		// 0-7 is not the mirror of 7-0: momentum is -1 against 0, and the tactic is Possession
		// against HighPressure.
		assertAdvice(MentalityType.Balanced, QuickTacticType.Possession, -1, Calculator.calculate(0, 7, 30));
	}
}
