package cz.velnetro.libs.game.menu;

import android.os.Bundle;

import cz.velnetro.libs.game.GameActivity;
import cz.velnetro.libs.game.IResourceManager;

import java.util.HashMap;

import org.andengine.entity.scene.CameraScene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the menus of a game and shows one of them at a time, as its child scene. It works in
 * camera coordinates, so the menus show wherever a round left the camera.
 */
public class MenuScene extends CameraScene {
	private final GameActivity mParentActivity;
	private final HashMap<String, MenuSubScene> mMenus = new HashMap<String, MenuSubScene>();
	private MenuSubScene mActiveMenu;
	private String mMainActivityType;
	private String mSplashActivityType;

	public MenuScene(GameActivity pParentActivity) {
		super(pParentActivity.getCamera());
		mParentActivity = pParentActivity;
	}

	public void addMenu(MenuSubScene pMenu) {
		mMenus.put(pMenu.getId(), pMenu);
	}

	/**
	 * Makes the menu with that id the active one and hands it the data. An unknown id changes
	 * nothing.
	 */
	public void requestChangeMenu(String pId, Bundle pData) {
		final MenuSubScene menu = mMenus.get(pId);
		if (menu == null)
			return;
		mActiveMenu = menu;
		setChildScene(menu, false, true, true);
		menu.onBecomeActive(pData);
	}

	public MenuSubScene getActiveMenu() {
		return mActiveMenu;
	}

	public void setMainActivityType(String pId) {
		mMainActivityType = pId;
	}

	public String getMainActivityType() {
		return mMainActivityType;
	}

	public void setSplashActivityType(String pId) {
		mSplashActivityType = pId;
	}

	public String getSplashActivityType() {
		return mSplashActivityType;
	}

	public IResourceManager getResourceManager() {
		return mParentActivity.getResourceManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mParentActivity.getVertexBufferObjectManager();
	}

	public GameActivity getParentActivity() {
		return mParentActivity;
	}
}
