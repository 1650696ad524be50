// Stand-in for the 2-D engine's modifier: a change applied to an item over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances by up to the given seconds and returns the seconds used. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public void reset();

	public boolean isFinished();
}
