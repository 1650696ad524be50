package com.gardevo.moorhuhn3.game;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/**
 * Moves its parallax entities as the camera scrolls, each at its factor of the camera's speed on
 * screen: factor 1 stays put in the world, a smaller one lags behind and so looks farther away.
 */
public class ParallaxLayer extends Entity {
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
			final float offset = pCameraX * (1f - mParallaxFactor);
			mEntity.setX(mEntity.getX() + offset - mOffset);
			mOffset = offset;
		}
	}
}
