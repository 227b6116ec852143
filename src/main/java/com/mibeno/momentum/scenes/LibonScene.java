/*
 * Plays a timed logo splash as a child scene, driven by a chain of one-shot engine timers and
 * entity modifiers where each step starts the next from its finish callback. After 1 s the logo
 * fades in while shrinking from 1.2 to 1 over 0.5 s and holds 1 s; then the fader turns white and
 * the logo shows tile 1. After 1.5 s more it grows to 1.7 and fades out in 0.3 s, and remove fades
 * the fader out over 1 s before clearing parent's child scene. The whole run takes 1 + 0.5 + 1 +
 * 1.5 + 0.3 + 1 = 5.3 s.
 */
package com.mibeno.momentum.scenes;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.entities.Fader;
import com.mibeno.momentum.textures.MomentumTextures;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseStrongIn;

public class LibonScene extends Scene
{
	/**
	 * Starts black behind the logo, turns white between entrance and exit, and its fade to
	 * transparent ends the splash.
	 */
	private final Fader _fader;
	private AnimatedSprite _libON;

	private void logoEntrance(final Scene parent)
	{
		_libON.registerEntityModifier(new ParallelEntityModifier(
			new ScaleModifier(0.5f, 1.2f, 1f, EaseStrongIn.getInstance()),
			new AlphaModifier(0.5f, 0.0f, 1.0f, new IEntityModifier.IEntityModifierListener()
			{
				@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
				{
					// Each timer unregisters itself when it fires, so every step runs once.
					Momentum.engine.registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback()
					{
						@Override
						public void onTimePassed(TimerHandler timerHandler)
						{
							Momentum.engine.unregisterUpdateHandler(timerHandler);
							_fader.setColor(Color.WHITE);
							_libON.setCurrentTileIndex(1);
							logoExit(parent);
						}
					}));
				}
			})));
	}

	private void logoExit(final Scene parent)
	{
		Momentum.engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback()
		{
			@Override
			public void onTimePassed(TimerHandler timerHandler)
			{
				Momentum.engine.unregisterUpdateHandler(timerHandler);

				_libON.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.3f, 1f, 1.7f, new IEntityModifier.IEntityModifierListener()
					{
						@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
						{
							remove(parent);
						}
					}, EaseStrongIn.getInstance()),
					new AlphaModifier(0.3f, 1.0f, 0.0f)));
			}
		}));
	}

	public LibonScene(Momentum game)
	{
		setBackgroundEnabled(false);
		_fader = new Fader(Color.BLACK);

		_libON = new AnimatedSprite(0.0f, 0.0f, game.textures.getTexture(MomentumTextures.LIB_ID, 1, 2), Momentum.objectManager);
		_libON.setPosition(Momentum.camera.getCenterX() - _libON.getWidth()/2,
			Momentum.camera.getCenterY() - _libON.getHeight()/2);
		_libON.setCurrentTileIndex(0);
		// Scaling around the middle keeps the centred logo centred while it grows and shrinks.
		_libON.setScaleCenter(_libON.getWidth()/2, _libON.getHeight()/2);
		_libON.setScale(1.2f);
		// The entrance modifier animates from these start values, 1.2 scale and fully transparent.
		_libON.setAlpha(0);

		attachChild(_fader);
		attachChild(_libON);
	}

	public void apply(final Scene parent)
	{
		parent.setChildScene(this, false, true, true);
		Momentum.engine.registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback()
		{
			@Override
			public void onTimePassed(TimerHandler timerHandler)
			{
				Momentum.engine.unregisterUpdateHandler(timerHandler);

				logoEntrance(parent);
			}
		}));
	}

	public void remove(final Scene parent)
	{
		_fader.registerEntityModifier(new AlphaModifier(1f, 1f, 0f, new IEntityModifier.IEntityModifierListener() {
			@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			@Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				// Clears whatever child scene parent holds when the fade ends, which is this scene
				// unless another was set in its place.
				parent.clearChildScene();
			}
		}));
	}
}
