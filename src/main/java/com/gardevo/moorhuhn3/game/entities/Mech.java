/*
 * Machine that fades out over half a second when shot, earning 50 points, and is removed once the
 * fade ends.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class Mech extends GameUnitParallax {
	public Mech(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);

	}

	@Override
	protected boolean onShot() {
		boolean result = false;
		if (!isDead()) {
			// Set directly rather than through doDie, so it stays in the scene while fading but
			// ignores further touches.
			mIsDead = true;
			mGameScene.notifyScoreChanged(50, this);
			registerEntityModifier(new AlphaModifier(0.5f, 1, 0, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// Runs when alpha reaches 0, after the 0.5 s fade.
					remove();
				}
			}));

			result = super.onShot();
		}

		return result;
	}
}
