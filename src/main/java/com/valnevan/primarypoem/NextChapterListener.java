package com.valnevan.primarypoem;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.shell.jg.res.R;

/**
 * Steps the list screen on one tag and refilters its titles. At the last tag it only shows a toast.
 */
final class NextChapterListener implements View.OnClickListener {
	final MyListActivity activity;
	
	NextChapterListener(MyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.position.intValue() < activity.tags.size() - 1) {
			activity.position = activity.position.intValue() + 1;

			activity.showChapter();
		} else {
			Toast t = Toast.makeText(activity,
					R.string.string_last_chapter_tip,
					Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, t.getXOffset() / 2, t
					.getYOffset() / 2);
			t.show();
		}
	}
}
