package com.valnevan.primarypoem;

import android.view.View;

/**
 * Handles the list screen's middle label: back to the screen before, as the back key does.
 */
final class ListMiddleNavListener implements View.OnClickListener {
	final MyListActivity activity;
	
	ListMiddleNavListener(MyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
