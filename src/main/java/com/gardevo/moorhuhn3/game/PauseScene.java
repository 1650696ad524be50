/*
 * Builds an overlay scene on the game's camera with a "GAME PAUSED" title above three buttons that
 * continue, restart or end the game. Each button is a sprite whose touch handler calls the
 * matching method on the parent game scene and reports the touch as handled. A sprite has to be
 * both attached, to be drawn, and registered as a touch area, to receive touches; each button here
 * does both.
 */
package com.gardevo.moorhuhn3.game;

import com.gardevo.moorhuhn3.ResourceManager;

import cz.velnetro.libs.game.IGlobals;

import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class PauseScene extends CameraScene implements IGlobals
{
	protected Text mPauseText;
	protected Sprite mExitSprite;
	protected Sprite mRestartSprite;
	protected Sprite mContinueSprite;
	protected GameScene mParentScene;

	public PauseScene(final GameScene pParentScene)
	{
		super(pParentScene.getCamera());

		// The scene draws no background of its own, so whatever lies beneath it stays visible.
		setBackgroundEnabled(false);
		mParentScene = pParentScene;
		ResourceManager resMan = pParentScene.getResourceManager();

		// Horizontal centre used only for the title; the buttons sit at the fixed x positions 200,
		// 350 and 500, all at y = 250.
		final int centerX = 400;

		mPauseText = new Text(0, 0, resMan.mFont, "GAME PAUSED", pParentScene.getVBOManager());
		mPauseText.setColor(Color.BLACK);
		mPauseText.setScale(2);
		// Centres the title on centerX from its width, moved 5 units to the right, at y = 170.
		mPauseText.setPosition(centerX - (mPauseText.getWidth() / 2) + 5, 170);
		this.attachChild(mPauseText);

		mContinueSprite = new Sprite(200, 250, resMan.mButtonPlayTextureRegion, pParentScene.getVBOManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				pParentScene.continueGame();
				// Returning true marks the touch as consumed.
				return true;
			}
		};
		this.attachChild(mContinueSprite);
		this.registerTouchArea(mContinueSprite);

		mRestartSprite = new Sprite(350, 250, resMan.mButtonRestartTextureRegion, pParentScene.getVBOManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				pParentScene.restartGame();
				return true;
			}
		};
		this.attachChild(mRestartSprite);
		this.registerTouchArea(mRestartSprite);

		mExitSprite = new Sprite(500, 250, resMan.mButtonExitTextureRegion, pParentScene.getVBOManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				pParentScene.end();
				return true;
			}
		};
		this.attachChild(mExitSprite);
		this.registerTouchArea(mExitSprite);
	}

}
