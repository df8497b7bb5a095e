package com.valnevan.primarypoem;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the interstitial ad service, which is not rebuilt here. It shows no ad.
 */
final class AdIdv5 {
	private AdIdv5() {
	}

	static void ChaBoADinit(Context context, Activity activity, int mode) {
	}

	static void ChaBoADShow() {
	}
}
