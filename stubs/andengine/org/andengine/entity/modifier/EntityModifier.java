// Stand-in for the 2-D engine: base of the timed entity modifiers. It tells its listener when it
// starts and finishes and applies its value at progress 0..1 (linear).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	/** Applies the modifier's value at the given progress, 0 at the start and 1 at the end. */
	protected abstract void onApply(float pProgress, IEntity pItem);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished)
			return 0;
		if (!mStarted) {
			mStarted = true;
			onApply(0, pItem);
			if (mListener != null)
				mListener.onModifierStarted(this, pItem);
		}
		final float remaining = mDuration - mSecondsElapsed;
		final float used;
		if (pSecondsElapsed >= remaining) {
			used = Math.max(remaining, 0);
			mSecondsElapsed = mDuration;
			mFinished = true;
		} else {
			used = pSecondsElapsed;
			mSecondsElapsed += used;
		}
		onApply(mFinished ? 1 : mSecondsElapsed / mDuration, pItem);
		if (mFinished && mListener != null)
			mListener.onModifierFinished(this, pItem);
		return used;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}
}
