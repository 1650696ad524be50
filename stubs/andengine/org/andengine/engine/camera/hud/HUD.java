// Stand-in for the 2-D engine's HUD: a camera scene that gets touches in camera coordinates
// straight from the engine, updated by its camera.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
	public HUD() {
		super(null);
	}
}
