// Stand-in for the 2-D engine's fade: alpha from one value to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	private final float mFrom, mTo;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFrom = pFromAlpha;
		mTo = pToAlpha;
	}

	@Override
	protected void onApply(float pProgress, IEntity pItem) {
		pItem.setAlpha(mFrom + (mTo - mFrom) * pProgress);
	}
}
