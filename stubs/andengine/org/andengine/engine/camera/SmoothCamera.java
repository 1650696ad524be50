// Stand-in for the 2-D engine's smooth camera: setCenter sets a target that the centre moves
// towards on each update, at most maxVelocity * seconds on each axis.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
	private float mMaxVelocityX, mMaxVelocityY;
	private float mTargetCenterX, mTargetCenterY;

	/** pMaxZoomFactorChange is taken for the callers; the camera does not zoom. */
	public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		mMaxVelocityX = pMaxVelocityX;
		mMaxVelocityY = pMaxVelocityY;
		mTargetCenterX = getCenterX();
		mTargetCenterY = getCenterY();
	}

	@Override
	public void setCenter(float pCenterX, float pCenterY) {
		mTargetCenterX = pCenterX;
		mTargetCenterY = pCenterY;
	}

	/** Jumps there at once (and makes it the target). */
	public void setCenterDirect(float pCenterX, float pCenterY) {
		super.setCenter(pCenterX, pCenterY);
		mTargetCenterX = pCenterX;
		mTargetCenterY = pCenterY;
	}

	public void setMaxVelocity(float pMaxVelocityX, float pMaxVelocityY) {
		setMaxVelocityX(pMaxVelocityX);
		setMaxVelocityY(pMaxVelocityY);
	}

	public void setMaxVelocityX(float pMaxVelocityX) {
		mMaxVelocityX = pMaxVelocityX;
	}

	public void setMaxVelocityY(float pMaxVelocityY) {
		mMaxVelocityY = pMaxVelocityY;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		final float centerX = getCenterX();
		final float centerY = getCenterY();
		final float x = approach(centerX, mTargetCenterX, mMaxVelocityX * pSecondsElapsed);
		final float y = approach(centerY, mTargetCenterY, mMaxVelocityY * pSecondsElapsed);
		if (x != centerX || y != centerY)
			super.setCenter(x, y);
	}

	private static float approach(float pFrom, float pTo, float pMaxStep) {
		return Math.abs(pTo - pFrom) <= pMaxStep ? pTo : pFrom + Math.signum(pTo - pFrom) * pMaxStep;
	}
}
