package cz.velnetro.libs.game.menu;

import android.os.Bundle;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * One menu of a MenuScene. A change to another menu fades this one out first, with a black sprite
 * made from the blank texture, and is carried out when the fade ends.
 */
public class MenuSubScene extends Scene implements IEntityModifier.IEntityModifierListener {
	protected static final float FADE_DURATION = 0.5f;

	protected final String mId;
	protected final MenuScene mMenuScene;
	protected final ITextureRegion mBlankTextureRegion;
	protected boolean mIsChanging = false;

	private Sprite mBackgroundSprite;
	private Sprite mFadeSprite;
	private String mRequestedMenu;
	private Bundle mRequestedData;

	public MenuSubScene(String pId, MenuScene pMenuScene, ITextureRegion pBlankTextureRegion) {
		mId = pId;
		mMenuScene = pMenuScene;
		mBlankTextureRegion = pBlankTextureRegion;
	}

	public String getId() {
		return mId;
	}

	/**
	 * Shows the image as this menu's background; called before the menu's other children are
	 * attached, so it stays behind them.
	 */
	public void setBackgroundSprite(ITextureRegion pTextureRegion) {
		if (mBackgroundSprite != null)
			mBackgroundSprite.detachSelf();
		mBackgroundSprite = new Sprite(0, 0, pTextureRegion, mMenuScene.getVertexBufferObjectManager());
		attachChild(mBackgroundSprite);
	}

	/**
	 * Fades out, then makes the menu with that id the active one. Ignored while a change runs.
	 */
	public void requestChangeMenu(String pId, Bundle pData) {
		if (mIsChanging || pId == null)
			return;
		mIsChanging = true;
		mRequestedMenu = pId;
		mRequestedData = pData;
		startFadeOut();
	}

	public void startFadeOut() {
		detachFadeSprite();
		final Camera camera = mMenuScene.getParentActivity().getCamera();
		mFadeSprite = new Sprite(0, 0, camera.getWidth(), camera.getHeight(), mBlankTextureRegion, mMenuScene.getVertexBufferObjectManager());
		mFadeSprite.setColor(Color.BLACK);
		mFadeSprite.registerEntityModifier(new AlphaModifier(FADE_DURATION, 0f, 1f, this));
		attachChild(mFadeSprite);
	}

	public void detachFadeSprite() {
		if (mFadeSprite != null) {
			mFadeSprite.detachSelf();
			mFadeSprite = null;
		}
	}

	/**
	 * Carries out the change that requestChangeMenu asked for.
	 */
	public void onFadedOut() {
		detachFadeSprite();
		mIsChanging = false;
		final String id = mRequestedMenu;
		mRequestedMenu = null;
		mMenuScene.requestChangeMenu(id, mRequestedData != null ? mRequestedData : new Bundle());
	}

	/**
	 * The menu that the back key leads to; null leaves the app.
	 */
	public String getPreviousMenuType() {
		return null;
	}

	public void onBecomeActive(Bundle pData) {
		mIsChanging = false;
		detachFadeSprite();
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		onFadedOut();
	}
}
