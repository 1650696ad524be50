/*
 * Base for shootable sprites. A touch runs onAreaTouched, which calls the overridable onShot and
 * reports a true result to the GameScene as a kill. remove asks the scene to drop the unit, either
 * now or through a reusable timer. onRemoved recycles pooled units, and prepare clears the flags
 * for reuse.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;
import com.gardevo.moorhuhn3.game.GameUnitPools;

import cz.velnetro.libs.game.IGlobals;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class GameUnit extends AnimatedSprite implements IGlobals {
	
	/* Parallax of the entity if any */
	protected float mParallaxValue;
	
	/* Indicate if this entity wil be reomved from parent or if its allready in the process of being
	 * removed
	 */
	protected boolean mIsBeingRemoved;
	
	/**
	 * Set by doDie and cleared by prepare; while it is true, touches skip onShot.
	 */
	protected boolean mIsDead = false;
	protected boolean mIsShootable = true;
	protected PhysicsConnector mPhysicsConnector;
	/**
	 * One timer, reused by every removeDelayed call, which overwrites its 1 s default.
	 */
	protected TimerHandler mRemoveTimer = new TimerHandler(1.0f, new DelayedRemoval());
	
	/**
	 * Null unless the unit came from a pool. It is cleared after recycling so that a second
	 * onRemoved does not recycle it again.
	 */
	protected GameUnitPools.UnitPool mUnitPool = null;
	protected GameScene mGameScene;
	
	public GameUnit(float pX, float pY, float pWidth, float pHeight, 
			ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pGameScene.getVBOManager());
		mGameScene = pGameScene;
		init();
	}
	
	public GameUnit(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, GameScene pGameScene) {
		super(pX, pY, pTiledTextureRegion, pGameScene.getVBOManager());
		mGameScene = pGameScene;
		init();
	}
	
	/**
	 * Runs inside the GameUnit constructor, so a subclass override sees its own field initializers
	 * not yet applied.
	 */
	protected void init() {
	}
	
	public void prepare() {
		mIsBeingRemoved = false;
		mIsDead = false;
	}
	
	public void setUnitPool(GameUnitPools.UnitPool pPool) {
		mUnitPool = pPool;
	}
	
	/**
	 * Is this Entity outside the bounds of the world & camera
	 */
	public boolean isOutsideBounds() {
		// Uses the unscaled size against a 2250 by 480 area. E.g. x of -100 with width 80 ends at
		// -20, so the unit is outside.
		return !((getX() + getWidth() >= 0) && (getX() <= 2250.0f)
				&& (getY() + getHeight() >= 0) && (getY() <= 480.0f));
	}
	
	public void remove() {
		mIsBeingRemoved = true;
		mGameScene.removeEntity(this);
	}
	
	public void onRemoved() {
		// Reset some stuff
		mIsBeingRemoved = false;
		
		if (mUnitPool != null) {
			mUnitPool.recyclePoolItem(this);
			mUnitPool = null;
		}
	}

	public boolean triggersPhysicContacts() {
		return true;
	}

	public void removeDelayed(float pDelay) {
		// Reset restarts the elapsed time, so a reused timer waits the full new delay.
		mRemoveTimer.reset();
		mRemoveTimer.setTimerSeconds(pDelay);
		mIsBeingRemoved = true;
		registerUpdateHandler(mRemoveTimer);
	}
	public void doDie() {
		mIsDead = true;
		remove();
	}
	
	public boolean isDead() {
		return mIsDead;
	}
	
	protected boolean onShot() {
		return true;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		/* Get we're shot, unless we said nope */
		boolean rendered = isDead() ? false : onShot();
		if (rendered) {
			mGameScene.onEntityKilled(this);
		}
		
		return rendered;
	}
	
	
	public void setParallaxValue(float pParallaxValue) {
		mParallaxValue = pParallaxValue;
	}
	
	private class DelayedRemoval implements ITimerCallback {
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			remove();
		}
	}
}
