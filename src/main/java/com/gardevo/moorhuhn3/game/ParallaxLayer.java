package com.gardevo.moorhuhn3.game;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/**
 * Shifts its parallax entities against the camera as it scrolls, each by its factor times
 * {@link #SHIFT} of the camera's x: a higher factor passes faster on screen and so looks nearer,
 * and each stays close to where it was placed in the world.
 */
public class ParallaxLayer extends Entity {
	public static final float SHIFT = 0.2f;

	protected final Camera mCamera;
	protected final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	/**
	 * @param pScrollable and pWidth describe the layer for its callers; the scrolling follows
	 *            the camera alone.
	 */
	public ParallaxLayer(Camera pCamera, boolean pScrollable, int pWidth) {
		mCamera = pCamera;
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (ParallaxEntity parallaxEntity : mParallaxEntities)
			parallaxEntity.onCameraX(mCamera.getXMin());
		super.onManagedUpdate(pSecondsElapsed);
	}

	public static class ParallaxEntity {
		protected final float mParallaxFactor;
		protected final IEntity mEntity;
		/** The shift from the entity's own position that it carries now. */
		protected float mOffset = 0f;

		/**
		 * @param pRelative is kept for the callers; every entity moves relative to where it was
		 *            placed.
		 */
		public ParallaxEntity(float pParallaxFactor, IEntity pEntity, boolean pRelative) {
			mParallaxFactor = pParallaxFactor;
			mEntity = pEntity;
		}

		protected void onCameraX(float pCameraX) {
			final float offset = -pCameraX * mParallaxFactor * SHIFT;
			mEntity.setX(mEntity.getX() + offset - mOffset);
			mOffset = offset;
		}
	}
}
