/*
 * Falling corpse for ducks. Both constructors forward to DyingChick unchanged, so it moves, scales
 * and removes itself exactly as DyingChick does, but as a distinct type.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class DyingDuck extends DyingChick {
	
	public DyingDuck(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}
	
	public DyingDuck(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pGameScene);
	}
}
