package com.valnevan.primarypoem;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the list screen for the tapped entry of the main list.
 */
final class PoemItemClickListener implements AdapterView.OnItemClickListener {
	final PrimaryPoemActivity activity;
	
	PoemItemClickListener(PrimaryPoemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, MyListActivity.class);
		intent.putExtra("iposition", position);
		activity.startActivity(intent);
	}
}
