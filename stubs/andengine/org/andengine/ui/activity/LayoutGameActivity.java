// Stand-in for the 2-D engine's activity base with a layout: the subclass's layout holds the
// RenderSurfaceView, found by its id and bound to the engine.
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onSetContentView() {
		setContentView(getLayoutID());
		final RenderSurfaceView renderSurfaceView = (RenderSurfaceView) findViewById(getRenderSurfaceViewID());
		renderSurfaceView.setRenderer(mEngine);
	}
}
