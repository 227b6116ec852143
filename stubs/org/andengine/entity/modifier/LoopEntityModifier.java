/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Restarts its part each time it ends, for ever. */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		super(0, null, null);
		mEntityModifier = pEntityModifier;
	}

	@Override
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (used < pSecondsElapsed) {
			final float step = mEntityModifier.onUpdate(pSecondsElapsed - used, pItem);
			used += step;
			if (!mEntityModifier.isFinished() || step == 0) {
				break;
			}
			mEntityModifier.reset();
		}
		return pSecondsElapsed;
	}

	@Override
	protected boolean isDone() {
		return false;
	}
}
