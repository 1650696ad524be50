// Stand-in for the 2-D engine's move: from (fromX, fromY) to (toX, toY); note the argument order
// fromX, toX, fromY, toY.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {
	private final float mFromX, mToX, mFromY, mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onApply(float pProgress, IEntity pItem) {
		pItem.setPosition(mFromX + (mToX - mFromX) * pProgress, mFromY + (mToY - mFromY) * pProgress);
	}
}
