/*
 * A full-screen rectangle at the origin, sized to the current resolution and filled with the given
 * colour; the two-argument constructor also sets its alpha.
 */
package com.mibeno.momentum.entities;

import com.mibeno.momentum.Momentum;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;

public class Fader extends Rectangle
{
	public Fader(Color color, float alpha)
	{
		super(0, 0, Momentum.resolution.width, Momentum.resolution.height, Momentum.objectManager);
		setColor(color);
		setAlpha(alpha);
	}
	
	public Fader(Color color)
	{
		super(0, 0, Momentum.resolution.width, Momentum.resolution.height, Momentum.objectManager);
		setColor(color);
	}
}
