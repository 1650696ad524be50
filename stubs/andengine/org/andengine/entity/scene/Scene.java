// Stand-in for the 2-D engine's scene: the root of an entity tree, its touch areas and an
// optional child scene shown over it.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** pModalDraw is taken for the callers; nothing is drawn. */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	/** Taken for the callers; nothing is drawn. */
	public void setBackgroundEnabled(boolean pEnabled) {
	}

	/**
	 * The scene's own handlers, modifiers and children update unless a child scene is modal for
	 * updates; a child scene updates after them.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mChildScene == null || !mChildSceneModalUpdate)
			super.onManagedUpdate(pSecondsElapsed);
		final Scene childScene = mChildScene;
		if (childScene != null)
			childScene.onUpdate(pSecondsElapsed);
	}

	/**
	 * A child scene gets the touch first; when it handles it or is modal for touches, its answer
	 * is the answer. Otherwise each registered area containing the point (visible or not), in
	 * registration order, gets it with its local coordinates until one returns true.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		final Scene childScene = mChildScene;
		if (childScene != null) {
			final boolean handled = childScene.onSceneTouchEvent(pSceneTouchEvent);
			if (handled || mChildSceneModalTouch)
				return handled;
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (ITouchArea area : mTouchAreas.toArray(new ITouchArea[0]))
			if (area.contains(x, y)) {
				final float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1]))
					return true;
			}
		return false;
	}
}
