// Stand-in for the 2-D engine's animated sprite: shows one tile of a tiled region at a time and
// steps through frames (tiles) with a duration in milliseconds each, as it updates.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	/** Loop count of an endless animation; one that plays once has loop count 0. */
	public static final int LOOP_CONTINUOUS = -1;

	public interface IAnimationListener {
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		/** At the end of each round of an endless animation, as it goes back to its first frame. */
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		/** When an animation that plays once ends; the sprite stays on the last frame. */
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}

	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private boolean mAnimationStartedFired;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFrameIndex;
	private float mFrameMillisElapsed;
	private int mLoopCount;
	private IAnimationListener mListener;

	/** The size of one tile. */
	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getTileCount() {
		return mTileCount;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	// Every tile in turn, each for the same time: endless unless pLoop is false.

	public void animate(long pFrameDurationEach) {
		animate(pFrameDurationEach, true);
	}

	public void animate(long pFrameDurationEach, boolean pLoop) {
		start(eachTile(pFrameDurationEach), null, pLoop, null);
	}

	public void animate(long pFrameDurationEach, IAnimationListener pAnimationListener) {
		start(eachTile(pFrameDurationEach), null, true, pAnimationListener);
	}

	// Every tile in turn, one duration per tile.

	public void animate(long[] pFrameDurations) {
		animate(pFrameDurations, true);
	}

	public void animate(long[] pFrameDurations, boolean pLoop) {
		start(pFrameDurations, null, pLoop, null);
	}

	public void animate(long[] pFrameDurations, IAnimationListener pAnimationListener) {
		start(pFrameDurations, null, true, pAnimationListener);
	}

	// The given tiles in turn, one duration per frame.

	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, true);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop) {
		start(pFrameDurations, pFrames, pLoop, null);
	}

	private long[] eachTile(long pFrameDuration) {
		final long[] durations = new long[mTileCount];
		java.util.Arrays.fill(durations, pFrameDuration);
		return durations;
	}

	private void start(long[] pFrameDurations, int[] pFrames, boolean pLoop, IAnimationListener pListener) {
		final int frameCount = pFrames == null ? mTileCount : pFrames.length;
		if (pFrameDurations.length != frameCount)
			throw new IllegalArgumentException("pFrameDurations must have the length " + frameCount + " but has " + pFrameDurations.length);
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopCount = pLoop ? LOOP_CONTINUOUS : 0;
		mListener = pListener;
		mFrameIndex = 0;
		mFrameMillisElapsed = 0;
		mCurrentTileIndex = pFrames == null ? 0 : pFrames[0];
		mAnimationStartedFired = false;
		mAnimationRunning = true;
	}

	private void changeFrame(int pOldFrameIndex, int pNewFrameIndex) {
		mFrameIndex = pNewFrameIndex;
		mCurrentTileIndex = mFrames == null ? pNewFrameIndex : mFrames[pNewFrameIndex];
		if (mListener != null)
			mListener.onAnimationFrameChanged(this, pOldFrameIndex, pNewFrameIndex);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mAnimationRunning) {
			if (!mAnimationStartedFired) {
				mAnimationStartedFired = true;
				if (mListener != null)
					mListener.onAnimationStarted(this, mLoopCount);
			}
			mFrameMillisElapsed += pSecondsElapsed * 1000;
			while (mAnimationRunning && mFrameMillisElapsed >= mFrameDurations[mFrameIndex]) {
				mFrameMillisElapsed -= mFrameDurations[mFrameIndex];
				final int frame = mFrameIndex;
				if (frame + 1 < mFrameDurations.length) {
					changeFrame(frame, frame + 1);
				} else if (mLoopCount == LOOP_CONTINUOUS) {
					if (mListener != null)
						mListener.onAnimationLoopFinished(this, LOOP_CONTINUOUS, LOOP_CONTINUOUS);
					changeFrame(frame, 0);
				} else {
					mAnimationRunning = false;
					if (mListener != null)
						mListener.onAnimationFinished(this);
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
