// Stand-in for the 2-D engine's delay: changes nothing, only takes its time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, pListener);
	}

	@Override
	protected void onApply(float pProgress, IEntity pItem) {
	}
}
