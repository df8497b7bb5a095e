package com.shell.runtime;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the app shell's runtime, which can't be had here. attach has nothing to load;
 * handleBack does the back step by finishing that screen.
 */
public final class RtHandler {
	private RtHandler() {
	}

	public static void attach(Context context) {
	}

	public static void handleBack(Activity activity, int mode) {
		activity.finish();
	}
}
