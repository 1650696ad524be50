/*
 * Main activity of the game: it sets up an 800 by 480 camera, a resource manager and an engine
 * with music and sound, registers splash, main and score menus, and switches between the menu
 * music and the game scene. The menu music starts when the splash ends and stops when a game
 * starts. It is paused and resumed with the activity only while no GameScene is showing; a
 * GameScene is paused through its own pauseGame instead.
 */
package com.gardevo.moorhuhn3;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.gardevo.moorhuhn3.game.GameScene;
import com.gardevo.moorhuhn3.menu.GlobalScoreMenu;
import com.gardevo.moorhuhn3.menu.MainMenu;

import cz.velnetro.libs.game.GameActivity;
import cz.velnetro.libs.game.IGlobals;
import cz.velnetro.libs.game.menu.MenuScene;
import cz.velnetro.libs.game.menu.SplashMenu;

import org.andengine.R;
import org.andengine.audio.music.Music;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;

public class MoorhuhnActivity extends GameActivity implements IGlobals {
	public static final String SETTING_KEY = "moorhuhn";
	public static final String SETTING_HIGHT_SCORE = "highscore";
	public static final String SETTING_LAST_SCORE = "lastscore";
	public static final String SETTING_NAME = "name";
	public static final String SETTING_LAST_SUBMITTED_SCORE = "lastsubmittedscore";

	public static final String MENU_SCORE = "menu_score";
	public static final String MENU_MAIN = "menu_main";
	public static final String MENU_SPLASH = "menu_splash";
	public boolean musiced = false;
	public static final boolean noAds=true;
	public MoorhuhnActivity() {
		super();
		setResourceManager(new ResourceManager());
		// The camera is placed at the origin, 800 wide and 480 high, which sets the scene's
		// coordinate space.
		setCamera(new Camera(0, 0, 800, 480));

	}
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		// Music and sound must be enabled in the options before the Engine is built from them.
		pEngineOptions.getAudioOptions().setNeedsMusic(true);
		pEngineOptions.getAudioOptions().setNeedsSound(true);
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onInitMenu(MenuScene pMenuScene, String pLastActiveMenu) {
		// These names match the ids given to the SplashMenu and MainMenu registered below.
		pMenuScene.setMainActivityType(MENU_MAIN);
		pMenuScene.setSplashActivityType(MENU_SPLASH);
		ResourceManager resMan = (ResourceManager) getResourceManager();

		
		pMenuScene
		.addMenu(new SplashMenu(MENU_SPLASH, pMenuScene, 5, resMan.mButtonBlankTextureRegion, resMan.mSplashTextureRegion));
		pMenuScene.addMenu(new MainMenu(MENU_MAIN, pMenuScene, resMan.mButtonBlankTextureRegion));
		pMenuScene.addMenu(new GlobalScoreMenu(MENU_SCORE, pMenuScene, resMan.mButtonBlankTextureRegion));
		// With no last active menu the scene starts at the splash; otherwise it returns to the
		// named menu.
		if (pLastActiveMenu == null)
			pMenuScene.requestChangeMenu(MENU_SPLASH, new Bundle());
		else
			pMenuScene.requestChangeMenu(pLastActiveMenu, new Bundle());
	}

	@Override
	public void onSplashFinished() {
		if (!musiced)
			((ResourceManager) getResourceManager()).mMusic2Sound.play();

		super.onSplashFinished();
	}

	@Override
	public void onStartGameRequested() {
		// The current scene is cleared and the menu music stopped before a new GameScene is set,
		// so each start gets a fresh game.
		setScene(null, false);
		((ResourceManager) getResourceManager()).mMusic2Sound.stop();
		setScene(new GameScene(this), true);
	}

	@Override
	public void initAd() {
		// Create an ad.
		AdView adView = new AdView(this, AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
		// R.id.adView must resolve to a LinearLayout in the current content view, or the cast or
		// the addView call fails.
		layout.addView(adView);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest();
		// Every callback is empty, so a failed ad load goes unhandled.
		adView.setAdListener(new AdListener() {

			public void onReceiveAd(Ad arg0) {
			}

			public void onPresentScreen(Ad arg0) {
			}

			public void onLeaveApplication(Ad arg0) {
			}

			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
			}

			public void onDismissScreen(Ad arg0) {
			}

		});
		// The listed devices and the emulator receive test ads for this request.
		adRequest.addTestDevice("01D168D3DF5395A1786A9A8D250631AC");
		adRequest.addTestDevice("B5EB0C3FAFF2C11EA397EC5251EEB778");
		adRequest.addTestDevice("C6D0F4064F13E542D0C534441A542C35");
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public synchronized void onPauseGame() {
		if (mScene instanceof GameScene) {
			((GameScene) mScene).pauseGame();
		} else {
			Music mus = ((ResourceManager) getResourceManager()).mMusic2Sound;
			if (mus != null && mus.isPlaying())
				mus.pause();
		}
		super.onPauseGame();
	}

	@Override
	public synchronized void onResumeGame() {
		// Only the menu music is resumed here; this method does not resume a GameScene.
		if (!(mScene instanceof GameScene)) {
			Music mus = ((ResourceManager) getResourceManager()).mMusic2Sound;
			if (mus != null)
				mus.resume();
		}
		super.onResumeGame();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void exit() {
		finish();
	}
}
