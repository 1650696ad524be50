// Stand-in for the 2-D engine's entity interface: a node of the scene tree, placed relative to
// its parent.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	public float getX();

	public float getY();

	public void setX(float pX);

	public void setY(float pY);

	public void setPosition(float pX, float pY);

	public void setPosition(IEntity pOtherEntity);

	public boolean isVisible();

	public void setVisible(boolean pVisible);

	public float getAlpha();

	public void setAlpha(float pAlpha);

	public void setScale(float pScale);

	public IEntity getParent();

	/** Called by the tree when this entity is attached (the parent) or detached (null). */
	public void setParent(IEntity pParent);

	public void attachChild(IEntity pEntity);

	public boolean detachChild(IEntity pEntity);

	public boolean detachSelf();

	public int getChildCount();

	public IEntity getChildByIndex(int pIndex);

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	public void registerEntityModifier(IEntityModifier pEntityModifier);

	public void onUpdate(float pSecondsElapsed);
}
