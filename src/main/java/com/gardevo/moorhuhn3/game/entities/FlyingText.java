/*
 * Pooled score text. A caller sets its GameScene and pool, then prepare resets position, text,
 * full alpha and age. Each update lifts it 60 units a second and fades it over LIFETIME, then asks
 * the scene once to remove it. onRemoved hands it back to that pool and clears the pool, so a
 * repeat call does nothing.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;
import com.gardevo.moorhuhn3.game.GameUnitPools;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Score text that rises from a shot unit, fading, and then removes itself; it goes back to its
 * pool when removed.
 */
public class FlyingText extends Text {
	protected static final float LIFETIME = 1f;
	protected static final float VELOCITY_Y = -60f;

	protected GameScene mGameScene;
	protected GameUnitPools.FlyingTextPool mPool;
	protected float mAge;
	protected boolean mIsBeingRemoved;

	public FlyingText(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont, pText, pCharactersMaximum, pVertexBufferObjectManager);
	}

	public void setGameScene(GameScene pGameScene) {
		mGameScene = pGameScene;
	}

	public void setPool(GameUnitPools.FlyingTextPool pPool) {
		mPool = pPool;
	}

	public void prepare(float pX, float pY, CharSequence pText) {
		setPosition(pX, pY);
		setText(pText);
		setAlpha(1f);
		mAge = 0f;
		mIsBeingRemoved = false;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!mIsBeingRemoved) {
			mAge += pSecondsElapsed;
			setY(getY() + VELOCITY_Y * pSecondsElapsed);
			// At age 0.25 alpha is 0.75; the max holds it at 0 when a long frame carries age past
			// 1.
			setAlpha(Math.max(0f, 1f - mAge / LIFETIME));
			if (mAge >= LIFETIME) {
				// Set before asking, since removeEntity only detaches on a later update-thread run
				// and updates until then must not ask again.
				mIsBeingRemoved = true;
				mGameScene.removeEntity(this);
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public void onRemoved() {
		if (mPool != null) {
			mPool.recyclePoolItem(this);
			mPool = null;
		}
	}
}
