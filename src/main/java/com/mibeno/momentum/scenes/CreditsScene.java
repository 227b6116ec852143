package com.mibeno.momentum.scenes;

import com.mibeno.momentum.entities.Fader;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class CreditsScene extends Scene
{
	private Scene _parent;

	public CreditsScene()
	{
		setBackgroundEnabled(false);

		attachChild(new Fader(Color.BLUE));
	}

	/**
	 * Stacks onto the deepest child scene so the overlay covers whatever is already shown. Modal
	 * update and touch: that scene stops updating and taking touches.
	 */
	public void apply(Scene parent)
	{
		Scene tmp = parent;
		while (tmp.hasChildScene())
			tmp = tmp.getChildScene();

		_parent = tmp;
		_parent.setChildScene(this, false, true, true);
	}

	public void remove()
	{
		// Only apply sets _parent. credits() shows this scene as the engine's scene without apply,
		// so a touch there removes nothing.
		if (_parent != null && _parent.hasChildScene())
			_parent.clearChildScene();
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{
		// Any touch dismisses the overlay.
		remove();

		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
