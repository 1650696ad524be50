/*
 * Flying chicken target that moves horizontally at a speed set by its distance band and removes
 * itself after leaving the bounds. prepare has to run before use. It places the chicken and sets
 * its direction, scale, randomised speed and frame delay, and resets a grace timer. Each update
 * counts that timer down, and a live chicken keeps moving while the timer is positive or while it
 * is inside bounds. A shot adds the band's points, asks the scene to spawn a dying chick, marks
 * this chicken dead and plays a sound.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;
import com.gardevo.moorhuhn3.game.ParallaxLayer;

import java.util.Random;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.algorithm.path.Direction;

public class Chicken extends GameUnit
{
	/**
	 * Farther bands give a smaller and slower chicken worth more points; for example BACK scores
	 * 25 at speed 10 and scale 0.6.
	 */
	public enum ChickenDistance
	{
		BACK(25, 10, .6f, 100),
		MIDDLE(10, 20, 1.1f, 150),
		FRONT(5, 30, 1.3f, 200);

		public final int mScore;
		public final float mVelocityX;
		public final float mScale;
		public final float mDyingVelocity;

		ChickenDistance(final int pScore, final float pVelocityX, final float pScale, final float pDyingVelocity)
		{
			mScore = pScore;
			mVelocityX = pVelocityX;
			mScale = pScale;
			mDyingVelocity = pDyingVelocity;
		}
	}

	protected Direction mDirection;
	protected float mVelocityX = 0f;
	protected ChickenDistance mDistance;
	protected final Random mRandom = new Random();
	/**
	 * Seconds during which the chicken keeps moving even while outside bounds, so one that starts
	 * off-screen is not removed before it flies in.
	 */
	protected float mMinRemoveTime = 3f;
	private ParallaxLayer.ParallaxEntity mParallaxEntity;

	public Chicken(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene)
	{
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pGameScene);
	}

	public Chicken(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene)
	{
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}

	@Override
	protected void init()
	{
		super.init();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		mMinRemoveTime -= pSecondsElapsed;

		// A velocity of zero means prepare has not run yet, so an unprepared chicken neither moves
		// nor removes itself.
		if (mVelocityX != 0 && !mIsBeingRemoved && !isDead())
		{
			if (mMinRemoveTime > 0 || !isOutsideBounds())
			{
				setX(getX() + (mVelocityX * pSecondsElapsed));
			}
			else
			{
				remove();
			}
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	public void prepare(float pX, float pY, Direction pDirection, ChickenDistance pDistance)
	{
		setPosition(pX, pY);
		mDirection = pDirection;
		mDistance = pDistance;
		setScale(pDistance.mScale);

		// Random multiplier in the range [1, 2), shared by the frame delay and the speed.
		float velocityMultiplier = mRandom.nextFloat() + 1f;

		// Only the random part is scaled. For example, nextInt giving 20 with a multiplier of 1.5
		// makes 70 + 30 = 100 ms per frame, and the cast truncates any fraction.
		animate((long) (70 + mRandom.nextInt(30) * velocityMultiplier));

		if (mDirection == Direction.LEFT)
		{
			setFlippedHorizontal(false);
			// Example: MIDDLE with a multiplier of 1.5 moves left at 15 units per second.
			mVelocityX = -pDistance.mVelocityX * velocityMultiplier;
		}
		else
		{
			setFlippedHorizontal(true);
			mVelocityX = pDistance.mVelocityX * velocityMultiplier;
		}

		// Every reuse gets a fresh 3.5 s grace period; the field's initial 3 applies only to a
		// chicken never prepared.
		mMinRemoveTime = 3.5f;
		super.prepare();
	}

	@Override
	protected boolean onShot()
	{
		int scoreChange = getScoreValue();
		mGameScene.notifyScoreChanged(scoreChange, this);
		mGameScene.spawnDyingChick(this);
		doDie();
		mGameScene.getResourceManager().mHunShotSound.play();
		return true;
	}

	protected int getScoreValue()
	{
		// Reads the band set by prepare, so it needs prepare to have run first.
		return mDistance.mScore;
	}

	public ChickenDistance getDistance()
	{
		return mDistance;
	}

	@Override
	public boolean isOutsideBounds()
	{
		return super.isOutsideBounds();
	}

	public void setParallaxEntity(ParallaxLayer.ParallaxEntity pParallaxEntity)
	{
		mParallaxEntity = pParallaxEntity;
	}

	public ParallaxLayer.ParallaxEntity getParallaxEntity()
	{
		return mParallaxEntity;
	}
}
