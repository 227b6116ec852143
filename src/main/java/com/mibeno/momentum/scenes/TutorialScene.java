/*
 * Covers the deepest child scene of a given scene with an opaque full-screen blue rectangle; a
 * touch fades it out over 0.5 s and then clears that child scene.
 */
package com.mibeno.momentum.scenes;

import com.mibeno.momentum.Momentum;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class TutorialScene extends Scene
{
	private final Rectangle _fader;
	private Scene _parent;
	private boolean _applyed;

	public TutorialScene()
	{
		setBackgroundEnabled(false);
		// Sized to the full resolution from the origin, so it covers the whole screen.
		_fader = new Rectangle(0, 0, Momentum.resolution.width, Momentum.resolution.height, Momentum.objectManager);
		_fader.setColor(Color.BLUE);
		_fader.setAlpha(1);
		attachChild(_fader);
	}

	public void apply(Scene parent)
	{
		_applyed = true;

		Scene tmp = parent;
		while (tmp.hasChildScene())
			tmp = tmp.getChildScene();

		_parent = tmp;
		// Draw is not modal, but the blue rectangle starts fully opaque, so nothing below shows
		// until the fade.
		_parent.setChildScene(this, false, true, true);
	}

	public void remove()
	{
		// Requires apply first, which sets _parent. Runs once per apply, so touches during the
		// 0.5 s fade start no second fade.
		if (_applyed && _parent.hasChildScene())
		{
			_applyed = false;
			// The fade starts at 0.8, so alpha drops from 1 to 0.8 at once before falling to 0.
			_fader.registerEntityModifier(new AlphaModifier(0.5f, 0.8f, 0.0f, new IEntityModifier.IEntityModifierListener()
			{
				@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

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
