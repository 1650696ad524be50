/*
 * Parallax unit with no behaviour of its own. The inherited onShot returns true, so each touch
 * reports a kill to the scene.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Hedhehog extends GameUnitParallax {
	
	public Hedhehog(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		

	}
}
