/*
 * Builds the start menu: the constructor makes a background, two logos, four timing buttons and a
 * start button, stacks the logo splash on top, then animate attaches everything and starts the
 * intro. The first logo drops in; its finish fades in the second logo, whose finish shows the
 * buttons with index 2 selected. A timing button's touch stores its index and highlights it; the
 * start button's touch passes the matching _timings value to game.play.
 */
package com.mibeno.momentum.scenes;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.textures.MomentumTextures;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MainScene extends Scene
{
	/**
	 * Values handed to game.play, indexed like _timingSprites, so the preselected index 2 gives 6.
	 */
	private static final int[] _timings = {4,5,6,7};

	private final Momentum _game;
	private final Sprite _FIFAlogo;
	private final Sprite _momentumlogo;
	private final AnimatedSprite[] _timingSprites;
	private final AnimatedSprite _start;
	private int _selectedTimingIndex;

	private int getTimingId(int i)
	{
		// Maps button index 0 to 3 to its texture id; any other index gives 0.
		if (i==0) return MomentumTextures.MIN4_BUTTON_ID;
		else if (i==1) return MomentumTextures.MIN5_BUTTON_ID;
		else if (i==2) return MomentumTextures.MIN6_BUTTON_ID;
		else if (i==3) return MomentumTextures.MIN7_BUTTON_ID;
		else return 0;
	}

	private void animate()
	{
		// Drops the logo at x 310 from y -200 to y 95 with a bounce while fading it in over 0.6 s;
		// the whole ends after 1.2 s, when the drop finishes.
		_FIFAlogo.registerEntityModifier(new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener()
			{
				public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {}

				public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity)
				{
					_momentumlogo.registerEntityModifier(
						new AlphaModifier(1.5f, 0.0f, 0.7f, new IEntityModifier.IEntityModifierListener()
						{
							public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {}

							public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity)
							{
								int len = _timingSprites.length;
								for (int i=0; i<len; i++)
									_timingSprites[i].setVisible(true);
								_start.setVisible(true);
								_selectedTimingIndex = 2;
								enableTimingSprite(2);
							}
						}));
				}
			},
			new MoveModifier(1.2f, 310, 310, -200, 95, EaseBounceOut.getInstance()),
			new AlphaModifier(0.6f, 0.0f, 1.0f)
		));

		attachChild(_FIFAlogo);

		_momentumlogo.setAlpha(0);
		attachChild(_momentumlogo);

		// Buttons are attached and registered as touch areas now but stay hidden until the second
		// logo's fade ends.
		int len = _timingSprites.length;
		for (int i=0; i<len; i++)
		{
			_timingSprites[i].setVisible(false);
			attachChild(_timingSprites[i]);
			registerTouchArea(_timingSprites[i]);
		}

		_start.setVisible(false);
		attachChild(_start);
		registerTouchArea(_start);
	}

	private void enableTimingSprite(int index)
	{
		int len = _timingSprites.length;
		for (int i=0; i<len; i++)
			_timingSprites[i].setCurrentTileIndex(0);

		// Only the chosen button shows tile 1; index must lie within 0 to 3.
		_timingSprites[index].setCurrentTileIndex(1);
	}

	public MainScene(Momentum game)
	{
		_game = game;

		setBackground(new SpriteBackground(new Sprite(0, 0,
			_game.textures.getTexture("main_background", Momentum.resolution.width, Momentum.resolution.height),
			Momentum.objectManager)));

		_FIFAlogo = new Sprite(310, -200, _game.textures.getTexture(MomentumTextures.MAIN_LOGO_FIFA_ID), Momentum.objectManager);
		_momentumlogo = new Sprite(90, 235, _game.textures.getTexture(MomentumTextures.MAIN_LOGO_MOMENTUM_ID), Momentum.objectManager);

		_start = new AnimatedSprite(430, 480, _game.textures.getTexture(MomentumTextures.TIMER_BUTTON_ID, 1, 2), Momentum.objectManager)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						// Reads the current selection; before the intro's end sets it to 2, it
						// still holds its default 0.
						_game.play(_timings[_selectedTimingIndex]);
						break;
				}
				// Returns true on every action, so each touch counts as handled here.
				return true;
			}
		};

		_timingSprites = new AnimatedSprite[4];
		int len = _timingSprites.length;
		for (int i=0; i<len; i++)
		{
			// Copies i into a final local so each anonymous sprite keeps its own index.
			final int index = i;

			// Buttons sit in a row at y 400 with x = i*170 + 180, giving 180, 350, 520 and 690.
			_timingSprites[i] = new AnimatedSprite(i*170 + 180, 400,
				_game.textures.getTexture(getTimingId(i), 2, 1), Momentum.objectManager)
			{
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					switch (pSceneTouchEvent.getAction())
					{
						case TouchEvent.ACTION_DOWN:
							_selectedTimingIndex = index;
							enableTimingSprite(index);
							break;
					}
					return true;
				}
			};
		}

		LibonScene logo = new LibonScene(game);
		logo.apply(this);
		animate();
	}
}
