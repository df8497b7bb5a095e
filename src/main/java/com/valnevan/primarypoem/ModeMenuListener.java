package com.valnevan.primarypoem;

import android.view.View;

/**
 * Handles the mode label: the same mode dialog as the menu item.
 */
final class ModeMenuListener implements View.OnClickListener {
	final DetailActivity activity;
	
	ModeMenuListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showModeDialog();
	}
}
