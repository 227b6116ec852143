/*
 * Dims the topmost scene with a 0.9-alpha black fader carrying a pulsing pause sprite; apply
 * stacks it on the deepest child scene of the given scene. Any touch calls remove, which hides the
 * sprite, fades the fader from 0.8 to 0 over 0.5 s and then clears the child scene it was set on.
 */
package com.mibeno.momentum.scenes;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.entities.Fader;
import com.mibeno.momentum.textures.MomentumTextures;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class PauseScene extends Scene
{
	private final Fader _fader;
	private final Sprite _pause;
	private Scene _parent;
	/**
	 * Set by apply and cleared when remove starts its fade, so remove acts once per apply.
	 */
	private boolean _applyed;

	public PauseScene(Momentum game)
	{
		setBackgroundEnabled(false);
		_fader = new Fader(Color.BLACK);

		_pause = new Sprite(0, 0, game.textures.getTexture(MomentumTextures.PAUSED_ID), Momentum.objectManager);
		_pause.setPosition(Momentum.resolution.width/2 - _pause.getWidth()/2,
			Momentum.resolution.height/2 - _pause.getHeight()/2);
		// The sprite is a child of the fader, placed at the centre of the screen.
		_fader.attachChild(_pause);

		attachChild(_fader);
	}

	public void apply(Scene parent)
	{
		_applyed = true;

		Scene tmp = parent;
		while (tmp.hasChildScene())
			tmp = tmp.getChildScene();

		// Restores the fader that an earlier remove left at alpha 0.
		_fader.setAlpha(0.9f);

		_pause.setVisible(true);
		// Pulses forever: 0.5 s down to 0.1, then 1 s back to full. The pulse of an earlier apply
		// is dropped first.
		_pause.clearEntityModifiers();
		_pause.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new AlphaModifier(0.5f, 1.0f, 0.1f),
			new AlphaModifier(1.0f, 0.1f, 1.0f)
		)));

		_parent = tmp;
		_parent.setChildScene(this, false, true, true);
	}

	public void remove()
	{
		// Before any apply, _applyed is false, so the check stops before reading the unset
		// _parent.
		if (_applyed && _parent.hasChildScene())
		{
			_applyed = false;
			_fader.registerEntityModifier(new AlphaModifier(0.5f, 0.8f, 0.0f, new IEntityModifier.IEntityModifierListener()
				{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
					{
						_pause.setVisible(false);
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
					{
						_parent.clearChildScene();
					}
				}));
		}
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{
		remove();

		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
