/*
 * Runs a match clock through four phases of 45, 45, 15 and 15 simulated units. The active phase is
 * shown as a progress bar between a phase button and a start/stop button. Each frame,
 * onManagedUpdate advances the time while running, fires any due alarm and moves the bar. When a
 * phase's length is exceeded, setPhase stops the clock, resets it to zero and shows the next
 * phase, wrapping after the fourth. Only the visible phase's bar is registered for touches, so
 * tapping it jumps the clock. The listener given to setAlarmInterval is told the match time at
 * each interval.
 */
package com.mibeno.momentum.entities;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.textures.MomentumTextures;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class TimerPanel extends Entity 
{
	public interface IAlarmListener
	{
		public void onAlarm(float time);
	}
	
	/**
	 * Width spans the gap from the phase button's right edge to the time button's left edge, so
	 * both sprites must exist before any indicator is built. Minute marker sprites sit at a
	 * fraction of totalTime along that width, and the later markers appear only for phases of at
	 * least 30 or 45.
	 */
	private class TimeIndicator extends Rectangle
	{
		private final float _totalTime;
		private final Rectangle _indexer;
		
		public TimeIndicator(Momentum game, float pX, float pY, float totalTime)
		{
			super(pX, pY, _timeControl.getX() - _phaseControl.getX() - _phaseControl.getWidth(), 44, Momentum.objectManager);
			setColor(223 / 255f, 200 / 255f, 111 / 255f);
			
			final Sprite begin = new Sprite(0, 1, game.textures.getTexture(MomentumTextures.MINUTES0_ID), Momentum.objectManager);
			attachChild(begin);
			final Sprite kickOff = new Sprite(13.0f / totalTime * getWidth(), 1, game.textures.getTexture(MomentumTextures.MINUTES15_ID), Momentum.objectManager);
			attachChild(kickOff);
			if(totalTime >= 30)
			{
				final Sprite extra =  new Sprite(28.0f / totalTime * getWidth(), 1, game.textures.getTexture(MomentumTextures.MINUTES30_ID), Momentum.objectManager);
				attachChild(extra);
			}
			if(totalTime >= 45)
			{
				final Sprite extra2 =  new Sprite(40.0f / totalTime * getWidth(), 1, game.textures.getTexture(MomentumTextures.MINUTES45_ID), Momentum.objectManager);
				attachChild(extra2);
			}
			
			_totalTime = totalTime;
			
			_indexer = new Rectangle(0, -3, 0, 50, Momentum.objectManager);
			_indexer.setColor(Color.YELLOW);
			_indexer.setAlpha(.7f);
			attachChild(_indexer);
		}
		
		/**
		 * Returns false once currentTime passes the phase length, leaving the bar at its last
		 * width; for example, 22.5 of 45 fills half the width.
		 */
		public boolean update(float currentTime)
		{
			boolean inTime = (currentTime <= _totalTime);
						
			if(inTime)
				_indexer.setWidth(getWidth() * currentTime / _totalTime);
			
			return inTime;
		}
		
		public float getTotalTime()
		{
			return _totalTime;
		}
		
		/**
		 * Tapping only works while the clock runs: the tap's local x maps linearly to a time, so
		 * halfway along a 45 phase sets 22.5.
		 */
		@Override 
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
		{
			switch(pSceneTouchEvent.getAction())
			{
			case TouchEvent.ACTION_UP:
				if(_active)
					setTime(pTouchAreaLocalX / getWidth() * _totalTime);
				break;
			case TouchEvent.ACTION_MOVE:
				break;
			}
			
			return true;
		}
		
		/**
		 * Any visibility change empties the bar, so a newly shown phase starts blank until the
		 * next update.
		 */
		@Override
		public void setVisible(boolean pVisible) 
		{
			super.setVisible(pVisible);
			_indexer.setWidth(0);
		}
	}
	
	private final AnimatedSprite _phaseControl;
	private final AnimatedSprite _timeControl;
	private final TimeIndicator[] _timeIndicators;
	private final float _realTimeToSimulatedTime;
	private int _currentPhase;
	private float _currentTime;
	private boolean _active;
	/**
	 * A value of -1 means no alarm is configured.
	 */
	private float _alarmInterval;
	private float _nextAlarm;
	private final Scene _parent;
	private IAlarmListener _alarmListener;
	
	/**
	 * Finds the first multiple of the interval not below the current time; with interval 5 and
	 * time 12, it gives 15.
	 */
	private void setNextAlarm()
	{
		_nextAlarm = 0;
		if(_alarmInterval != -1)
			while(_nextAlarm < _currentTime) _nextAlarm += _alarmInterval;
		else
			return;
	}
	
	/**
	 * Forced calls fire even before the next alarm is due; both paths then advance the alarm by
	 * one interval.
	 */
	private void fireAlarm(boolean force)
	{
		if(_alarmInterval != -1
		&& (_currentTime >= _nextAlarm || force))
		{
			if(_alarmListener != null)
				_alarmListener.onAlarm(getMatchTime());
		
			_nextAlarm += _alarmInterval;
		}
	}
	
	/**
	 * The old bar's touch area is removed here and updateUI registers the new one; the clock stops
	 * and resets, and phase 3 wraps to 0.
	 */
	private void setPhase(int phase)
	{
		_parent.unregisterTouchArea(_timeIndicators[_currentPhase]);
		
		_active = false;
		_currentPhase = phase % 4;
		setTime(0);
				
		updateUI();
	}
	
	/**
	 * Sums the lengths of the phases before the given one; for phase 2 that is 45 + 45 = 90.
	 */
	private float getPreviousPhaseTime(int phase)
	{
		float ret = 0;
		for(int i = 0; i < phase; ++i)
			ret += _timeIndicators[i].getTotalTime();
		
		return ret;
	}
	
	private void setActive(boolean b)
	{
		_active = b;
		_timeControl.setCurrentTileIndex(_active ? 1 : 0);
	}
	
	private void updateUI()
	{
		_timeControl.setCurrentTileIndex(_active ? 1 : 0);
		_phaseControl.setCurrentTileIndex(_currentPhase);
		int len = _timeIndicators.length;
		for(int i = 0; i < len; ++i)
			_timeIndicators[i].setVisible(false);
		_timeIndicators[_currentPhase].setVisible(true);
		
		_parent.registerTouchArea(_timeIndicators[_currentPhase]);
	}
	
	public TimerPanel(Momentum game, Scene parent, float pX, float pY, float timing)
	{
		super(pX, pY);
		
		_parent = parent;
		_alarmInterval = -1;
		// After 45 real seconds the clock has advanced by timing; for example, timing 90 gives 2
		// simulated units per second.
		_realTimeToSimulatedTime = timing / 45.0f;
		_phaseControl = new AnimatedSprite(0, 0, game.textures.getTexture(MomentumTextures.PHASES_ID, 1, 4), Momentum.objectManager)
		{ 
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					setPhase(_currentPhase + 1);
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;
			}
		};
		
		_timeControl = new AnimatedSprite(Momentum.resolution.width - 190, 0, game.textures.getTexture(MomentumTextures.TIMER_BUTTON_ID, 1, 2), Momentum.objectManager)
		{ 
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					setActive(!_active);
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;
			}
		};
		
		// These lengths set both each bar's scale and the totals summed by getPreviousPhaseTime.
		_timeIndicators = new TimeIndicator[] 
		{ 
			new TimeIndicator(game, _phaseControl.getX() + _phaseControl.getWidth(), 30, 45), 
			new TimeIndicator(game, _phaseControl.getX() + _phaseControl.getWidth(), 30, 45),
			new TimeIndicator(game, _phaseControl.getX() + _phaseControl.getWidth(), 30, 15),
			new TimeIndicator(game, _phaseControl.getX() + _phaseControl.getWidth(), 30, 15)
		};
	
		int len = _timeIndicators.length;
		for(int i = 0; i < len; ++i)
			attachChild(_timeIndicators[i]);
		
		attachChild(_phaseControl);
		parent.registerTouchArea(_phaseControl);
		attachChild(_timeControl);
		parent.registerTouchArea(_timeControl);
		updateUI();
	}
	
	/**
	 * Pass -1 to disable alarms; the next due time is only recalculated by setTime.
	 */
	public void setAlarmInterval(float interval, IAlarmListener alarmListener)
	{
		_alarmInterval = interval;
		_alarmListener = alarmListener;
	}
	
	public float getTime()
	{
		return _currentTime;
	}
	
	/**
	 * The time across phases, as the alarm reports it.
	 */
	public float getMatchTime()
	{
		// For example, 5 units into phase 2 gives 90 + 5 = 95.
		return getPreviousPhaseTime(_currentPhase) + _currentTime;
	}
	
	/**
	 * Reports the new time to the alarm listener straight away, then re-aligns the next alarm to
	 * it.
	 */
	public void setTime(float time)
	{
		_currentTime = time;
  		fireAlarm(true);
		setNextAlarm();
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) 
	{
		super.onManagedUpdate(pSecondsElapsed);
		
		// The alarm check runs before the phase change, so an alarm due at a phase's end is
		// reported before the time resets.
		if(_active)
		{
			_currentTime += _realTimeToSimulatedTime * pSecondsElapsed;
			fireAlarm(false);
			if(!_timeIndicators[_currentPhase].update(_currentTime))
				setPhase(_currentPhase + 1);
			 
		}
	}
}
