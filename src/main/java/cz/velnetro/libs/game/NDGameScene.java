package cz.velnetro.libs.game;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of a game's play scene. Entities leave it through removeEntity, which takes them out at a
 * safe point of the update, never in the middle of it.
 */
public class NDGameScene extends Scene {
	protected final GameActivity mParentActivity;

	public NDGameScene(GameActivity pParentActivity) {
		mParentActivity = pParentActivity;
	}

	public VertexBufferObjectManager getVBOManager() {
		return mParentActivity.getVertexBufferObjectManager();
	}

	/**
	 * Detaches the entity and unregisters it as a touch area before the next update, then calls
	 * onEntityIsBeingRemoved.
	 */
	public void removeEntity(final Entity pEntity) {
		mParentActivity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				pEntity.detachSelf();
				if (pEntity instanceof ITouchArea)
					unregisterTouchArea((ITouchArea) pEntity);
				onEntityIsBeingRemoved(pEntity);
			}
		});
	}

	public void onEntityIsBeingRemoved(Entity pEntity) {
	}

	public void onBackPressed() {
	}
}
