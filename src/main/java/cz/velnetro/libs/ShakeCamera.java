/*
 * Extends SmoothCamera with two effects, both driven from onUpdate. moveElegantlyTo sets a target
 * center, and each frame lowers the maximum velocity as the camera nears that target, so the glide
 * eases in. Shaking, either timed or open-ended, jumps the center every frame to a random offset
 * around mX, mY and returns it there when the shake ends or is stopped.
 */
package cz.velnetro.libs;

import org.andengine.engine.camera.SmoothCamera;

public class ShakeCamera extends SmoothCamera
{
	private static final float	MINIMUM_VELOCITY	= 50;
	private static final float POW_MULTIPLIER = 2;
	
	/**
	 * Captured only in the constructor and never changed by moveElegantlyTo, so every shake, and
	 * every shake's end, centers on the construction-time center.
	 */
	float mX;
	float mY;
	
	float mDefaultVelocityX;
	float mDefaultVelocityY;
	
	float mDuration;
	float mFromX;
	float mFromY;
	float mEndX;
	float mEndY;
	
	float mCurrentDuration;	
	
	float mIntensity;
	
	boolean mMoving = false;
	
	float mDurationMoving = 1.0f;
	
	boolean mShaking = false;
	/**
	 * Set only by shake(intensity). This kind of shake never times out and ends only through
	 * stopShaking or a later timed shake.
	 */
	boolean mForceShaking = false;

	public ShakeCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange)
	{
		super(pX, pY, pWidth, pHeight, pMaxVelocityX, pMaxVelocityY, pMaxZoomFactorChange);
		mMoving = false;
		mX = getCenterX();
		mY = getCenterY();
		
		mDefaultVelocityX = pMaxVelocityX;
		mDefaultVelocityY = pMaxVelocityY;
	}

	public void shake(float intensity)
	{
		mForceShaking = true;
		mIntensity = intensity;
	}
	
	public void stop()
	{
		stopShaking();
	}

	public void stopShaking()
	{		
		// Like a timed shake's end, a stopped shake returns to mX, mY.
		if (mShaking || mForceShaking)
			setCenter(mX, mY);
		mForceShaking = false;
		mShaking = false;
	}
	
	public void shake(float duration, float intensity)
	{
		mShaking = true;
		mForceShaking = false;
		mDuration = duration;
		mIntensity = intensity;
		mCurrentDuration = 0.0f;
	}
	
	public boolean isMoving()
	{
		return mMoving;
	}
	
	public void moveElegantlyTo(float x, float y)
	{
		mMoving = true;
		
		mFromX = getCenterX();
		mFromY = getCenterY();
		
		mEndX = x;
		mEndY = y;
		
		// Restoring the default caps means a previous move's lowered velocity does not carry over;
		// setCenter only sets the target that SmoothCamera glides toward.
		setMaxVelocity(mDefaultVelocityX, mDefaultVelocityY);
		setCenter(x, y);
	}
	
	@Override
	public void setMaxVelocityX(float pMaxVelocityX)
	{
		super.setMaxVelocityX(pMaxVelocityX);
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		super.onUpdate(pSecondsElapsed);
		
		if (mMoving)
		{
			// The comparison uses truncated values, so 399.7 and 399.2 both count as 399 and the
			// move ends. The velocity update below still runs on that frame.
			if ((int)getCenterX() == (int)mEndX && (int)getCenterY() == (int)mEndY)
			{
				mMoving = false;
			}
			
			// slow down as the camera approaches its target
			float diffX = Math.abs(mEndX - mFromX);
			if (diffX > 0)
			{
				// The multiplier is 1 - (1 - remaining/total)^2. With a total of 400: 300 left
				// gives 0.9375 and 100 left gives 0.4375. Caps at or below MINIMUM_VELOCITY are
				// not applied, so the last cap above it stays in force.
				float velocityXMultiplier = (float)(1-Math.pow(1 - Math.abs(mEndX - getCenterX())/diffX, POW_MULTIPLIER));			
				float velocityX = mDefaultVelocityX * velocityXMultiplier;
				if (velocityX > MINIMUM_VELOCITY)
					setMaxVelocityX(velocityX);
			}
			
			float diffY = Math.abs(mEndY - mFromY);
			if (diffY > 0)
			{
				float yMultiplier = (float)(1-Math.pow(1 - Math.abs(mEndY - getCenterY())/diffY, POW_MULTIPLIER));			
				float tVelocityY = mDefaultVelocityY * yMultiplier;
				if (tVelocityY > MINIMUM_VELOCITY)
					setMaxVelocityY(tVelocityY);
			}
		}

		if (mShaking || mForceShaking)
		{
			mCurrentDuration += pSecondsElapsed;
			// Open-ended shakes skip this timeout, although their timer keeps growing.
			if (mCurrentDuration > mDuration && !mForceShaking)
			{
				mShaking = false;
				mCurrentDuration = 0;
				setCenter(mX, mY);
				// Returning here skips the random jump on the frame the shake ends.
				return;
			}

			shakeCamera(mIntensity);
		}
	}

	private void shakeCamera(float mIntensity)
	{
		int sentitX = 1;
 		int sentitY = 1;
		
		if (Math.random() < 0.5f)
			sentitX = -1;
		if (Math.random() < 0.5f)
			sentitY = -1;

		// On each axis the offset is random within plus or minus the intensity; with mX 400 and
		// intensity 10, x falls between 390 and 410. setCenterDirect bypasses the smoothing.
		setCenterDirect((float) (mX + Math.random() * mIntensity * sentitX), 
				(float)(mY + Math.random() * mIntensity * sentitY));
	}
}
