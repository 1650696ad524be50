// Stand-in for the 2-D engine's view: draws nothing; it maps its touches (view pixels) onto the
// camera and hands them to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(Engine pEngine) {
		mEngine = pEngine;
	}

	/** x * camera width / view width, and the same for y; unscaled while the view has no size. */
	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		if (mEngine != null) {
			final Camera camera = mEngine.getCamera();
			final float x = getWidth() > 0 ? pEvent.getX() * camera.getWidth() / getWidth() : pEvent.getX();
			final float y = getHeight() > 0 ? pEvent.getY() * camera.getHeight() / getHeight() : pEvent.getY();
			mEngine.onTouchEvent(TouchEvent.obtain(x, y, pEvent.getActionMasked()));
		}
		return true;
	}
}
