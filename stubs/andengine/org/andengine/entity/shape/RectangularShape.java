// Stand-in for the 2-D engine: base of Sprite and Text, an entity with a size that can be touched.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected float mWidth;
	protected float mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getWidthScaled() {
		return mWidth * mScaleX;
	}

	public float getHeightScaled() {
		return mHeight * mScaleY;
	}

	/**
	 * True if the point (scene coordinates) lies in the rectangle: own x, y plus each parent's,
	 * with the size scaled about the centre.
	 */
	@Override
	public boolean contains(float pX, float pY) {
		final float[] origin = convertLocalToSceneCoordinates(0, 0);
		final float left = origin[0] + (mWidth - getWidthScaled()) / 2;
		final float top = origin[1] + (mHeight - getHeightScaled()) / 2;
		return pX >= left && pX <= left + getWidthScaled() && pY >= top && pY <= top + getHeightScaled();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
