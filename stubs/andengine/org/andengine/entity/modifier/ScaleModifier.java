// Stand-in for the 2-D engine's scaling: scale from one value to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
	private final float mFrom, mTo;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, null);
		mFrom = pFromScale;
		mTo = pToScale;
	}

	@Override
	protected void onApply(float pProgress, IEntity pItem) {
		pItem.setScale(mFrom + (mTo - mFrom) * pProgress);
	}
}
