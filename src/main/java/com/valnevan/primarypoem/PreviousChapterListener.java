/*
 * Previous-button handler for MyListActivity. It moves position back by one and redraws through
 * showChapter, or shows a centred first-chapter toast at position 0.
 */
package com.valnevan.primarypoem;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.shell.jg.res.R;

final class PreviousChapterListener implements View.OnClickListener {
	final MyListActivity activity;
	
	PreviousChapterListener(MyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.position.intValue() > 0) {
			// Only the lower bound is checked in this listener.
			activity.position = activity.position.intValue() - 1;

			activity.showChapter();
		} else {
			Toast t = Toast.makeText(activity,
					R.string.string_first_chapter_tip,
					Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, t.getXOffset() / 2, t
					.getYOffset() / 2);
			t.show();
		}
	}
}
