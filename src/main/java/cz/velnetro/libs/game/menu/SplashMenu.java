/*
 * A timer, registered each time the menu becomes active, waits the given seconds before the
 * activity is told.
 */
package cz.velnetro.libs.game.menu;

import android.os.Bundle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Shows the splash image for the given seconds, then tells the activity that the splash is over.
 */
public class SplashMenu extends MenuSubScene {
	private final float mSeconds;

	public SplashMenu(String pId, MenuScene pMenuScene, float pSeconds, ITextureRegion pBlankTextureRegion, ITextureRegion pSplashTextureRegion) {
		super(pId, pMenuScene, pBlankTextureRegion);
		mSeconds = pSeconds;
		setBackgroundSprite(pSplashTextureRegion);
	}

	@Override
	public void onBecomeActive(Bundle pData) {
		super.onBecomeActive(pData);
		// Registered after the base call has cleared any fade; a second activation before it fires
		// adds a second timer.
		registerUpdateHandler(new TimerHandler(mSeconds, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				// onSplashFinished switches menus through MenuScene directly, so no fade runs.
				mMenuScene.getParentActivity().onSplashFinished();
			}
		}));
	}
}
