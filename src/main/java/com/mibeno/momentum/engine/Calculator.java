/*
 * Maps a score and elapsed time to a game intensity using two fixed lookup tables. calculate picks
 * a column from the time and a row from each side's clamped goal difference. It subtracts the two
 * table values and uses the difference to select a mentality and tactic pair.
 */
package com.mibeno.momentum.engine;

import android.util.SparseArray;

public class Calculator {
	public static final int momentumChangeInterval = 15;

	/**
	 * Rows are keyed by goal difference from -4 to 4, each with eight columns, one per 15-unit
	 * time interval.
	 */
	private final static SparseArray<int[]> _momentum = new SparseArray<int[]>();
	
	/**
	 * Table values run from -1 to 2, so a difference always lies in -3..3, and every such key is
	 * present here.
	 */
	private final static SparseArray<Intensity> _results;
	
	static {
		_momentum.put(-4, new int[] { -1, -1, -1, -1, -1, -1, -1, -1 });
		_momentum.put(-3, new int[] { -1, -1, -0,  0,  0, -1, -1, -1 });
		_momentum.put(-2, new int[] { -1,  0,  0,  1,  0, -1,  0,  0 });
		_momentum.put(-1, new int[] {  1,  0,  1, -1,  0,  2,  2,  2 });
		_momentum.put( 0, new int[] {  0, -1,  0, -1,  0, -1,  1,  1 });
		_momentum.put( 1, new int[] {  1,  0,  1,  0, -1,  1,  2,  2 });
		_momentum.put( 2, new int[] {  2,  1,  1,  0, -1,  0,  0,  0 });
		_momentum.put( 3, new int[] {  0, -1, -1, -1,  0,  0,  0,  0 });
		_momentum.put( 4, new int[] { -1, -1,  0,  0, -1,  0, -1, -1 });
		
		_results = new SparseArray<Intensity>();
		
		_results.put(-3, new Intensity(Intensity.MentalityType.Defensive, Intensity.QuickTacticType.Possession));
		_results.put(-2, new Intensity(Intensity.MentalityType.Defensive, Intensity.QuickTacticType.Possession));
		_results.put(-1, new Intensity(Intensity.MentalityType.Balanced, Intensity.QuickTacticType.Possession));
		_results.put( 0, new Intensity(Intensity.MentalityType.Balanced, Intensity.QuickTacticType.Default));
		_results.put( 1, new Intensity(Intensity.MentalityType.Balanced, Intensity.QuickTacticType.HighPressure));
		_results.put( 2, new Intensity(Intensity.MentalityType.Attacking, Intensity.QuickTacticType.HighPressure));
		_results.put( 3, new Intensity(Intensity.MentalityType.Attacking, Intensity.QuickTacticType.HighPressure));
	}
	
	public static Intensity calculate(int yourScore, int opponentScore, float time) {
		// For example, time 40 gives 40 / 15 = 2.67, which truncates to column 2; any time from
		// 105 on is capped at column 7.
		int index = (int)(time / momentumChangeInterval);
		
		if (index > 7) {
			index = 7;
		} else if (index < 0) {
			index = 0;
		}

		// The two differences are negatives of each other, and each is clamped to the table's
		// rows.
		int yourComulativeScore = yourScore - opponentScore;
		int opponentComulativeScore = opponentScore - yourScore;
		
		if (yourComulativeScore < -4) {
			yourComulativeScore = -4;
		} else if (yourComulativeScore > 4) {
			yourComulativeScore = 4;
		}
		
		if (opponentComulativeScore < -4) {
			opponentComulativeScore = -4;
		} else if (opponentComulativeScore > 4) {
			opponentComulativeScore = 4;
		}
		
		int yourValue = Calculator._momentum.get(yourComulativeScore)[index];
		int opponentValue = Calculator._momentum.get(opponentComulativeScore)[index];
		int yourValueDiff = yourValue - opponentValue;
		
		// Example: a score of 2 to 1 at time 40 reads row 1, column 2 (value 1) and row -1, column
		// 2 (value 1); the difference is 0, giving Balanced with Default.
		Intensity ret = Calculator._results.get(yourValueDiff);
		// Every call with this difference returns the same Intensity instance, so this overwrites
		// the momentum an earlier caller received.
		ret.setMomentum(yourValue);
		
		return ret;
	}
}
