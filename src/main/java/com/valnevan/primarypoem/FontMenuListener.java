package com.valnevan.primarypoem;

import android.view.View;

/**
 * Handles the font label: the same font dialog as the menu item.
 */
final class FontMenuListener implements View.OnClickListener {
	final DetailActivity activity;
	
	FontMenuListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showFontDialog();
	}
}
