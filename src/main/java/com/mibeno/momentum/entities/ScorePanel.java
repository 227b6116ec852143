/*
 * Keeps a match score of two single digits, one per side, each drawn as a frame of a ten-frame
 * number texture. Six touchable sprites drive it: tapping a digit or its increase button adds a
 * goal, and tapping a decrease button removes one. Every such release then pushes both current
 * values to the optional listener. All six sprites are attached to this panel and registered as
 * touch areas on the parent scene passed to the constructor, which is the scene that dispatches
 * their touches.
 */
package com.mibeno.momentum.entities;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.textures.MomentumTextures;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class ScorePanel extends Entity 
{
	/**
	 * Receives both scores after any change, your side first.
	 */
	public interface IScoreListener
	{
		public void onScoreChanged(int you, int opponent);
	}
	
	/**
	 * The displayed tile index is the score itself, so values range from 0 to 9.
	 */
	public class Score extends AnimatedSprite
	{
		public Score(Momentum game, float pX, float pY)
		{
			super(pX, pY, game.textures.getTexture(MomentumTextures.SCORE_NUMBERS_ID, 10, 1), Momentum.objectManager);
			setCurrentTileIndex(0);
		}
		
		/**
		 * Wraps at ten: a goal on 9 shows 0.
		 */
		public void goal()
		{
			setCurrentTileIndex((getCurrentTileIndex() + 1) % 10);
		}
		
		
		/**
		 * Stops at zero, so decreasing a 0 score leaves it unchanged, though the caller still
		 * notifies the listener.
		 */
		public void decrease()
		{
			if(getCurrentTileIndex() > 0)
				setCurrentTileIndex((getCurrentTileIndex() - 1) % 10);
		}
		
		public int getScore()
		{
			return getCurrentTileIndex();
		}
	}
	private final Score _you;
	private final Score _opponent;
	
	private final Sprite _youIncrease;
	private final Sprite _opponentIncrease;
	private final Sprite _youDecrease;
	private final Sprite _opponentDecrease;

	private IScoreListener _listener;
	
	/**
	 * Reads both digits after the change; with no listener set, the change is only visual.
	 */
	private void fireScoreChanged()
	{
		if(_listener != null)
			_listener.onScoreChanged(_you.getCurrentTileIndex(), _opponent.getCurrentTileIndex());
	}
	
	public ScorePanel(Momentum game, Scene parent, float pX, float pY)
	{
		super(pX, pY);
		
		// Only ACTION_UP counts, so one tap adds one goal however long the finger is held;
		// returning true marks the touch as handled.
		_you = new Score(game, 125, 0)
		{ 
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					_you.goal();
					fireScoreChanged();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;
			}
		};
		_opponent = new Score(game, 460, 0)
		{ 
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					_opponent.goal();
					fireScoreChanged();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;
			}
		};
		
		// Increase and decrease buttons at the panel's left and right edges repeat the digit taps;
		// the decrease buttons stop at zero.
		_youIncrease = new Sprite(0, 10, game.textures.getTexture(MomentumTextures.INCREASE_ID), Momentum.objectManager)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					_you.goal();
					fireScoreChanged();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;

			}
		};
		_opponentIncrease = new Sprite(670, 10, game.textures.getTexture(MomentumTextures.INCREASE_ID), Momentum.objectManager)
		{ 
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					_opponent.goal();
					fireScoreChanged();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;

			}
		};
		_youDecrease = new Sprite(0, 130, game.textures.getTexture(MomentumTextures.DECREASE_ID), Momentum.objectManager)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					_you.decrease();
					fireScoreChanged();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;

			}
		};
		_opponentDecrease = new Sprite(670, 130, game.textures.getTexture(MomentumTextures.DECREASE_ID), Momentum.objectManager)
		{ 
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY) 
			{
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_UP:
					_opponent.decrease();
					fireScoreChanged();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
				
				return true;

			}
		};
		
		_youIncrease.setAlpha(.7f);
		_opponentIncrease.setAlpha(.7f);
		_youDecrease.setAlpha(.7f);
		_opponentDecrease.setAlpha(.7f);
		
		// Each sprite needs both steps: attaching draws it, and registering with the scene makes
		// it receive touches.
		attachChild(_you);
		parent.registerTouchArea(_you);
		attachChild(_opponent);
		parent.registerTouchArea(_opponent);
		attachChild(_youIncrease);
		parent.registerTouchArea(_youIncrease);
		attachChild(_opponentIncrease);
		parent.registerTouchArea(_opponentIncrease);
		attachChild(_youDecrease);
		parent.registerTouchArea(_youDecrease);
		attachChild(_opponentDecrease);
		parent.registerTouchArea(_opponentDecrease);
	}
	
	/**
	 * Returns a fresh array holding your score, then the opponent's.
	 */
	public int[] getScore()
	{
		return new int[] { _you.getCurrentTileIndex(), _opponent.getCurrentTileIndex() };
	}
	
	/**
	 * Replaces any earlier listener; passing null stops notifications.
	 */
	public void setScoreListener(IScoreListener listener)
	{
		_listener = listener;
	}
}
