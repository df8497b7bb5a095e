/*
 * Turns a tap on a row of the list screen into an intent for the poem screen. It copies that row's
 * text and title, both indexes and the whole filtered lists from the list activity, so the poem
 * screen can step through them.
 */
package com.valnevan.primarypoem;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the poem screen for the tapped title, with the filtered lists so that it can step
 * through them.
 */
final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final MyListActivity activity;
	
	ListItemClickListener(MyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, DetailActivity.class);
		intent.putExtra("ineirong", (String) activity.filteredContents.get(position));
		intent.putExtra("ibiaoti", (String) activity.filteredTitles.get(position));
		intent.putExtra("iposition", activity.position.intValue());
		// iweizhi is the tapped row, which indexes filteredTitles and filteredContents alike;
		// iposition above is the list screen's current tag index.
		intent.putExtra("iweizhi", position);
		intent.putStringArrayListExtra("list0TempTitle", activity.filteredTitles);
		intent.putStringArrayListExtra("list2TempContent", activity.filteredContents);
		activity.startActivity(intent);
	}
}
