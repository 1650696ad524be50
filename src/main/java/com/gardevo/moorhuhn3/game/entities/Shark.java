/*
 * Shark that swims back and forth in a looping pair of five-second moves, turning at each end.
 * Shooting it kills it for 25 points and stops the movement.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class Shark extends GameUnitParallax implements IEntityModifier.IEntityModifierListener {
	
	public Shark(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene);
		
		/* Swim back and forth, five seconds each way */
		registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveModifier(5f, 100, 300, 260, 260, this), 
				new MoveModifier(5f, 300, 100, 260, 260, this))));
	}

	@Override
	protected boolean onShot() {
		doDie();
		mGameScene.notifyScoreChanged(25, this);
		// Clears the loop so a dead shark no longer moves or flips.
		clearEntityModifiers();
		
		return super.onShot();
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		/* Just flip the entity when changing the move mod */
		setFlippedHorizontal(!isFlippedHorizontal());
	}
}
