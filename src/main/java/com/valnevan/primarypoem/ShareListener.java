package com.valnevan.primarypoem;

import android.view.View;

/**
 * Handles the share label: shares the shown poem, as the menu item does.
 */
final class ShareListener implements View.OnClickListener {
	final DetailActivity activity;
	
	ShareListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.shareText();
	}
}
