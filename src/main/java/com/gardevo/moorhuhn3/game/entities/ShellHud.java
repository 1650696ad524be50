/*
 * Shows a row of shell sprites on a HUD and hides them one at a time as shots are fired. setAmmo
 * picks the texture for the shell type, drops any sprites it made before, and attaches one new
 * sprite per array slot, 30 units apart, starting at this entity's own position. decreaseShells
 * hides the leftmost still-visible sprite and lowers the shared counter mShellsCnt, while reload
 * shows every sprite again and resets the counter. setAmmo has to run before reload or
 * decreaseShells, because both index into the sprite array it fills.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.ResourceManager;
import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ShellHud extends Entity {

	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private int mShellsMax = 8;
	/**
	 * Number of shells still shown. It counts down from the maximum and is read by getShellCount.
	 */
	private int mShellsCnt = mShellsMax;
	/**
	 * Sized once from mShellsMax, which is 8. Changing mShellsMax later does not resize the array.
	 */
	private Sprite[] mAmmos = new Sprite[mShellsMax];

	private GameScene mGameScene;
	private HUD mHud;

	// ===========================================================
	// Constructors
	// ===========================================================

	public ShellHud(GameScene pGameScene, HUD pHud) {
		this.mGameScene = pGameScene;
		this.mHud = pHud;
	}

	public void setAmmo(GameScene.ShellType pShellType) {
		ITextureRegion mTexture = null;
		ResourceManager resMan = this.mGameScene.getResourceManager();

		switch (pShellType) {
		case NORMAL:
			mTexture = resMan.mShellNormalTextureRegion;
			break;
		case ENHANCED:
			mTexture = resMan.mShellEnhancedTextureRegion;
			break;
		case GREEN:
			mTexture = resMan.mShellGreenTextureRegion;
		default:
			break;
		}

		// Old sprites are detached first so that switching shell type does not leave a second row
		// on the HUD.
		removeCurrentShells();

		float y = getY();
		float x = getX();
		float offset = 30f;
		for (int i = 0; i < mAmmos.length; i++) {
			// Each sprite sits offset units to the right of the previous one. For example, with i
			// = 3 it is placed at x + 90.
			Sprite shell = new Sprite(x + i * offset, y, mTexture,
					mGameScene.getVBOManager());
			mAmmos[i] = shell;
			mHud.attachChild(shell);
		}

		// A fresh row is full, so the counter goes back to the maximum.
		mShellsCnt = mShellsMax;
	}

	/**
	 * Hides each sprite, removes it through the game scene and nulls its slot, so calling this
	 * again skips slots that are already empty.
	 */
	protected void removeCurrentShells() {
		for (int i = 0; i < mAmmos.length; i++) {
			if (mAmmos[i] != null) {
				mAmmos[i].setVisible(false);
				mGameScene.removeEntity(mAmmos[i]);
				mAmmos[i] = null;
			}
		}
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public void reload() {
		for (int i = 0; i < mAmmos.length; i++) {
			mAmmos[i].setVisible(true);				
		}
		mShellsCnt = mShellsMax;		
	}

	public void decreaseShells() {		
		// When no shells are left this does nothing, so the count never goes below zero.
		if (mShellsCnt != 0) {
			// Hides sprites from left to right. With 8 shells left it hides index 0, and with 1
			// left it hides index 7.
			mAmmos[mAmmos.length - mShellsCnt].setVisible(false);
			mShellsCnt--;			
		}
	}

	public int getShellCount() {
		return mShellsCnt;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
