package cz.velnetro.libs.game;

import android.os.Bundle;
import android.view.View;

import cz.velnetro.libs.R;
import cz.velnetro.libs.game.menu.MenuScene;
import cz.velnetro.libs.game.menu.MenuSubScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.LayoutGameActivity;

/**
 * Activity of a game built on this library: the engine's view and an ad container in layout
 * admob, the menus in a MenuScene, and the play scene that onStartGameRequested sets up. A
 * subclass sets the resource manager and the camera in its constructor.
 */
public abstract class GameActivity extends LayoutGameActivity {
	private static final String STATE_ACTIVE_MENU = "active_menu";

	/** The scene that shows: the menu scene, a play scene, or null between the two. */
	protected Scene mScene;
	protected MenuScene mMenuScene;
	private IResourceManager mResourceManager;
	private Camera mCamera;

	public void setResourceManager(IResourceManager pResourceManager) {
		mResourceManager = pResourceManager;
	}

	public IResourceManager getResourceManager() {
		return mResourceManager;
	}

	public void setCamera(Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(mCamera.getWidth(), mCamera.getHeight()), mCamera);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.admob;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.rendersurfaceview;
	}

	/**
	 * Sets up the engine and its view, the ad, the resources and the menus. A recreated activity
	 * goes back to the menu it showed.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		initAd();
		mResourceManager.loadGeneralResources(this);
		mResourceManager.loadMenuResources(this);
		mMenuScene = new MenuScene(this);
		final String lastActiveMenu = pSavedInstanceState == null ? null : pSavedInstanceState.getString(STATE_ACTIVE_MENU);
		onInitMenu(mMenuScene, lastActiveMenu);
		setScene(mMenuScene, false);
	}

	@Override
	protected void onSaveInstanceState(Bundle pOutState) {
		super.onSaveInstanceState(pOutState);
		if (mScene == mMenuScene && mMenuScene.getActiveMenu() != null)
			pOutState.putString(STATE_ACTIVE_MENU, mMenuScene.getActiveMenu().getId());
	}

	protected abstract void onInitMenu(MenuScene pMenuScene, String pLastActiveMenu);

	public void onSplashFinished() {
		mResourceManager.unloadSplashResource(this);
		mMenuScene.requestChangeMenu(mMenuScene.getMainActivityType(), new Bundle());
	}

	public abstract void onStartGameRequested();

	/**
	 * Shows the scene; null clears it. With pUnloadMenu the menu resources are let go, as a play
	 * scene takes over.
	 */
	public void setScene(Scene pScene, boolean pUnloadMenu) {
		mScene = pScene;
		mEngine.setScene(pScene);
		if (pUnloadMenu)
			mResourceManager.unloadMenuResources(this);
	}

	/**
	 * Shows the menu scene at the menu with that id.
	 */
	public void activateMenuScene(String pMenuId) {
		setScene(mMenuScene, false);
		mMenuScene.requestChangeMenu(pMenuId, new Bundle());
	}

	public abstract void exit();

	public abstract void initAd();

	public void showAd() {
		setAdVisibility(View.VISIBLE);
	}

	public void hideAd() {
		setAdVisibility(View.GONE);
	}

	private void setAdVisibility(final int pVisibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				findViewById(R.id.adView).setVisibility(pVisibility);
			}
		});
	}

	/**
	 * In a round the play scene handles the key; in the menus it leads to the current menu's
	 * previous menu, and from a menu with none the app is left.
	 */
	@Override
	public void onBackPressed() {
		if (mScene instanceof NDGameScene) {
			runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					((NDGameScene) mScene).onBackPressed();
				}
			});
			return;
		}
		final MenuSubScene menu = mMenuScene.getActiveMenu();
		if (menu != null && menu.getPreviousMenuType() != null)
			menu.requestChangeMenu(menu.getPreviousMenuType(), new Bundle());
		else
			super.onBackPressed();
	}
}
