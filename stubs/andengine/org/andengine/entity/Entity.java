// Stand-in for the 2-D engine's entity: the scene tree, position relative to the parent,
// visibility, colour and alpha, scale about the centre, and the update of its handlers, modifiers
// and children. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	protected float mX;
	protected float mY;
	protected boolean mVisible = true;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected float mScaleX = 1, mScaleY = 1;

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	// position

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public void setPosition(IEntity pOtherEntity) {
		setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	/** The scene position of a point given relative to this entity: adds the x, y of this entity and of each parent. */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		final float[] result = { pX, pY };
		for (IEntity entity = this; entity != null; entity = entity.getParent()) {
			result[0] += entity.getX();
			result[1] += entity.getY();
		}
		return result;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		final float[] origin = convertLocalToSceneCoordinates(0, 0);
		return new float[] { pX - origin[0], pY - origin[1] };
	}

	// looks

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	@Override
	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	/** Sets red, green and blue; alpha stays. */
	public void setColor(Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	/** Scales about the centre. */
	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	// tree

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(IEntity pParent) {
		mParent = pParent;
	}

	@Override
	public void attachChild(IEntity pEntity) {
		if (pEntity.getParent() != null)
			throw new IllegalStateException("pEntity already has a parent: " + pEntity);
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.setParent(null);
		return true;
	}

	@Override
	public int getChildCount() {
		return mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Detaches this entity from its parent; false if it has none. */
	@Override
	public boolean detachSelf() {
		final IEntity parent = mParent;
		return parent != null && parent.detachChild(this);
	}

	// update

	@Override
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		if (!mUpdateHandlers.contains(pUpdateHandler))
			mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	@Override
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Runs the handlers, then the modifiers (a finished one is removed), then the children. Each
	 * runs over a copy, so any of them may attach, detach, register or unregister; whatever was
	 * removed before its turn is skipped, whatever was added waits for the next update.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!mUpdateHandlers.isEmpty())
			for (IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0]))
				if (mUpdateHandlers.contains(handler))
					handler.onUpdate(pSecondsElapsed);
		if (!mEntityModifiers.isEmpty())
			for (IEntityModifier modifier : mEntityModifiers.toArray(new IEntityModifier[0]))
				if (mEntityModifiers.contains(modifier)) {
					modifier.onUpdate(pSecondsElapsed, this);
					if (modifier.isFinished())
						mEntityModifiers.remove(modifier);
				}
		if (!mChildren.isEmpty())
			for (IEntity child : mChildren.toArray(new IEntity[0]))
				if (child.getParent() == this)
					child.onUpdate(pSecondsElapsed);
	}
}
