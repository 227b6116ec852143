/*
 * Holds a fixed mentality and tactic pair with a momentum value that Calculator sets on each
 * lookup.
 */
package com.mibeno.momentum.engine;

public class Intensity {

	public enum MentalityType { Defensive, Balanced, Attacking }
	
	public enum QuickTacticType { HighPressure, Default, Possession }
	
	public final MentalityType mentality; 
	public final QuickTacticType tactic;
	
	/**
	 * Starts at 0 and changes through setMomentum or direct assignment.
	 */
	public int momentum; 
	
	public Intensity(MentalityType m, QuickTacticType t) {
		this.mentality = m;
		this.tactic = t;
	}
	
	public void setMomentum(int m) {
		this.momentum = m;
	}
}
