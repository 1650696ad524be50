package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * The sinking fishing boat; it sinks and is removed exactly as a BoatDying.
 */
public class FishBoatDying extends BoatDying {

	public FishBoatDying(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
	}
}
