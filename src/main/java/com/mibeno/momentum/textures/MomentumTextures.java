/*
 * Declares integer ids for named textures. They are numbered from zero in declaration order, so
 * each name maps to one fixed slot.
 */
package com.mibeno.momentum.textures;

/**
 * Each constant is the previous one plus one, which gives a dense run from 0 to 18. Inserting or
 * reordering a constant shifts the value of every later name.
 */
public interface MomentumTextures {
	/**
	 * Base of the chain: every other id is counted from this zero.
	 */
	public static final int LIB_ID					= 0x00000000;
	public static final int DECREASE_ID   			= LIB_ID 	+ 1;
	public static final int INCREASE_ID   			= DECREASE_ID	+ 1;
	public static final int MAIN_LOGO_FIFA_ID		= INCREASE_ID + 1;
	public static final int MAIN_LOGO_MOMENTUM_ID	= MAIN_LOGO_FIFA_ID 	  + 	1;
	public static final int MENTALITY_ID			= MAIN_LOGO_MOMENTUM_ID   +   1;
	public static final int MIN4_BUTTON_ID			= MENTALITY_ID			  + 	1;
	public static final int MIN5_BUTTON_ID			= MIN4_BUTTON_ID     	  +		1;
	public static final int MIN6_BUTTON_ID			= MIN5_BUTTON_ID     	  +		1;
	public static final int MIN7_BUTTON_ID			= MIN6_BUTTON_ID     	  +		1;
	public static final int MINUTES0_ID				= MIN7_BUTTON_ID 		  + 	1;        
	public static final int MINUTES15_ID			= MINUTES0_ID    		  +		1;
	public static final int MINUTES30_ID			= MINUTES15_ID   		  +   	1;
	public static final int MINUTES45_ID			= MINUTES30_ID   		  +   	1;
	public static final int PAUSED_ID				= MINUTES45_ID 			  +		1;		
	public static final int PHASES_ID				= PAUSED_ID 			  +		1;
	public static final int SCORE_NUMBERS_ID		= PHASES_ID 			  +		1;
	public static final int TACTIC_ID				= SCORE_NUMBERS_ID		  + 	1;
	/**
	 * Last in the chain: eighteen steps after LIB_ID, so its value is 18.
	 */
	public static final int TIMER_BUTTON_ID			= TACTIC_ID  			  + 	1;
}
