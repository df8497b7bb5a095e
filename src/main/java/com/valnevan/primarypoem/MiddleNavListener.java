package com.valnevan.primarypoem;

import android.view.View;

/**
 * Handles the poem screen's middle label: back to the list, as the back key does.
 */
final class MiddleNavListener implements View.OnClickListener {
	final DetailActivity activity;
	
	MiddleNavListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
