// Stand-in for the 2-D engine's camera: the visible rectangle of the scene, and its HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.input.touch.TouchEvent;

public class Camera {
	private float mXMin, mXMax, mYMin, mYMax;
	private HUD mHUD;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public float getXMin() {
		return mXMin;
	}

	public float getXMax() {
		return mXMax;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getYMax() {
		return mYMax;
	}

	public float getWidth() {
		return mXMax - mXMin;
	}

	public float getHeight() {
		return mYMax - mYMin;
	}

	public float getCenterX() {
		return (mXMin + mXMax) / 2;
	}

	public float getCenterY() {
		return (mYMin + mYMax) / 2;
	}

	public void set(float pXMin, float pYMin, float pXMax, float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	/** Moves the camera so its centre is there, keeping its size. */
	public void setCenter(float pCenterX, float pCenterY) {
		final float halfWidth = getWidth() / 2;
		final float halfHeight = getHeight() / 2;
		set(pCenterX - halfWidth, pCenterY - halfHeight, pCenterX + halfWidth, pCenterY + halfHeight);
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(HUD pHUD) {
		mHUD = pHUD;
	}

	/** Updates the HUD. */
	public void onUpdate(float pSecondsElapsed) {
		if (mHUD != null)
			mHUD.onUpdate(pSecondsElapsed);
	}

	/** From camera (screen) to scene coordinates: adds the camera's position. */
	public void convertCameraToSceneTouchEvent(TouchEvent pTouchEvent) {
		pTouchEvent.offset(mXMin, mYMin);
	}

	public void convertSceneToCameraTouchEvent(TouchEvent pTouchEvent) {
		pTouchEvent.offset(-mXMin, -mYMin);
	}
}
