/*
 * Builds the main menu as a sub-scene with a background and four invisible touch areas (play,
 * exit, score and share), each of which forwards its touches to one shared handler that acts only
 * when the finger is lifted. Play does not start the game at once: it sets flags and begins a
 * fade-out, and onFadedOut later sees mIsGameStarting, clears the flags and asks the parent
 * activity to start the game. Score asks the menu scene to switch to "menu_score", exit calls the
 * activity's exit, and share opens the system chooser for a plain-text send intent.
 */
package com.gardevo.moorhuhn3.menu;

import android.content.Intent;

import com.gardevo.moorhuhn3.MoorhuhnActivity;
import com.gardevo.moorhuhn3.ResourceManager;

import cz.velnetro.libs.entity.HiddenButton;
import cz.velnetro.libs.game.menu.MenuScene;
import cz.velnetro.libs.game.menu.MenuSubScene;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class MainMenu extends MenuSubScene
{
	private static final String BUTTON_PLAY = "btn_play";
	private static final String BUTTON_SCORE = "btn_score";
	private static final String BUTTON_EXIT = "btn_exit";
	private static final String BUTTON_SHARE = "btn_share";
	
	/**
	 * Set only by the play button and read and cleared in onFadedOut, so that a fade started to
	 * begin the game can be told apart from any other fade.
	 */
	private boolean mIsGameStarting;

	public MainMenu(String pId, MenuScene pMenuScene, ITextureRegion pBlankTexture)
	{
		super(pId, pMenuScene, pBlankTexture);

		// The cast assumes the menu scene's resource manager is this game's ResourceManager; any
		// other type throws ClassCastException here.
		final ResourceManager resMan = (ResourceManager) mMenuScene.getResourceManager();

		// background
		setBackgroundSprite(resMan.mMainMenuTextureRegion);

		// play
		HiddenButton hb = new HiddenButton(BUTTON_PLAY, 40, 124, 176, 103, resMan.mButtonBlankTextureRegion, mMenuScene.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Passing the button itself lets the single handler pick the action by the
				// button's id.
				return onButtonTouched(this, pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.attachChild(hb);	
		// Attaching only places the button in the scene; registering it as a touch area is what
		// makes onAreaTouched get called.
		registerTouchArea(hb);

		// exit
		hb = new HiddenButton(BUTTON_EXIT, 600, 170, 176, 103, resMan.mButtonBlankTextureRegion, mMenuScene.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				return onButtonTouched(this, pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.attachChild(hb);
		registerTouchArea(hb);

		// score
		hb = new HiddenButton(BUTTON_SCORE, 40, 280, 176, 103, resMan.mButtonBlankTextureRegion, mMenuScene.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				return onButtonTouched(this, pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.attachChild(hb);
		registerTouchArea(hb);

		// share
		hb = new HiddenButton(BUTTON_SHARE, 600, 303, 176, 103,	resMan.mButtonBlankTextureRegion,mMenuScene.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				return onButtonTouched(this, pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.attachChild(hb);
		registerTouchArea(hb);
	}
	
	protected boolean onButtonTouched(HiddenButton button,	TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// Down and move events return false, so each press acts once, when the finger is lifted.
		if (!pSceneTouchEvent.isActionUp()) return false;

		if (button.getId().equals(BUTTON_PLAY))
		{
			// The game starts only once the fade-out finishes, through the mIsGameStarting check
			// in onFadedOut.
			mIsChanging = true;
			mIsGameStarting = true;
			startFadeOut();
			return true;
		}
		else if (button.getId().equals(BUTTON_SCORE))
		{
			requestChangeMenu("menu_score", null);
			return true;
		}
		else if (button.getId().equals(BUTTON_EXIT))
		{
			((MoorhuhnActivity)mMenuScene.getParentActivity()).exit();		
			return true;
		}
		else if (button.getId().equals(BUTTON_SHARE))
		{
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Chicken Hunter");
			String shareBody = "Let's play this amazing chicken hunting game on Android! #chickhunt";
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			mMenuScene.getParentActivity().startActivity(Intent.createChooser(sharingIntent, "Share Chicken Hunter with your friends!"));
		}		

		// Reached by the share button after it opens the chooser and by any id that matches no
		// branch; both report the touch as not handled.
		return false;		
	}

	@Override
	public void onFadedOut()
	{
		if (mIsGameStarting)
		{
			mIsChanging = false;
			mIsGameStarting = false;
			// The base fade-out handling is skipped on this path, so the fade sprite is detached
			// here before control passes to the activity.
			detachFadeSprite();
			mMenuScene.getParentActivity().onStartGameRequested();
		}
		else
		{
			super.onFadedOut();
		}
	}
}
