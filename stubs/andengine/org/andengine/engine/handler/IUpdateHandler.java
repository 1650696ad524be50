// Stand-in for the 2-D engine's update handler: something run on every engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
