// Stand-in for the 2-D engine's endless loop: restarts (reset) its modifier each time it
// finishes, carrying the time left into the next round.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float remaining = pSecondsElapsed;
		do {
			final float used = mModifier.onUpdate(remaining, pItem);
			remaining -= used;
			if (!mModifier.isFinished())
				break;
			mModifier.reset();
			if (used <= 0) // a round that takes no time: go on next update
				break;
		} while (remaining > 0);
		return pSecondsElapsed;
	}

	@Override
	public void reset() {
		mModifier.reset();
	}

	@Override
	public boolean isFinished() {
		return false;
	}
}
