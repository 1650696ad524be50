// Stand-in for the 2-D engine's camera scene: laid out in camera coordinates, so a touch (in scene
// coordinates) is moved by the camera's position before its areas and child scene see it, and
// moved back after. Without a camera (a HUD) touches come in camera coordinates already.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class CameraScene extends Scene {
	protected final Camera mCamera;

	public CameraScene(Camera pCamera) {
		mCamera = pCamera;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mCamera == null)
			return super.onSceneTouchEvent(pSceneTouchEvent);
		mCamera.convertSceneToCameraTouchEvent(pSceneTouchEvent);
		try {
			return super.onSceneTouchEvent(pSceneTouchEvent);
		} finally {
			mCamera.convertCameraToSceneTouchEvent(pSceneTouchEvent);
		}
	}
}
