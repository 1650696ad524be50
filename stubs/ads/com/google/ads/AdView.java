// Stand-in for the ad SDK's banner view: an empty layout that answers every load with "no fill".
package com.google.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
	private AdListener mListener;

	public AdView(Activity activity, AdSize size, String unitId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/** No ad is ever served: the listener, if any, hears NO_FILL at once. */
	public void loadAd(AdRequest request) {
		if (mListener != null) {
			mListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}
}
