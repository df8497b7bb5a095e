package com.shell.ui;

import android.app.Activity;

/**
 * Stand-in for the app shell's view setup, which can't be had here. It has nothing to set up.
 */
public final class Vw {
	private Vw() {
	}

	public static void init(Activity activity) {
	}
}
