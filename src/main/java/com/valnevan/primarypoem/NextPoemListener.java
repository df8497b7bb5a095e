/*
 * Next-button handler for DetailActivity. Unless the last poem is shown, it advances poemIndex,
 * shows that poem's title and text with the same author line, and scrolls back to the top.
 */
package com.valnevan.primarypoem;

import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.shell.jg.res.R;

final class NextPoemListener implements View.OnClickListener {
	final DetailActivity activity;
	
	NextPoemListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Runs on every click, before the bounds check, and sets the previous button's text
		// gravity to the left.
		activity.leftNavView.setGravity(Gravity.LEFT);

		TextView tv_title = (TextView) activity.findViewById(R.id.tv_title);
		TextView author = (TextView) activity.findViewById(R.id.tv_author);
		TextView content1 = (TextView) activity.findViewById(R.id.tv_c_title);

		// The last index is size minus 1. With 5 titles, index 4 gets the toast and index 3 moves
		// to 4. An empty list gives -1, so it also shows the toast.
		if (activity.poemIndex >= activity.titles.size() - 1) {
			Toast t = Toast.makeText(activity,
					R.string.string_last_document_tip,
					Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, t.getXOffset() / 2, t
					.getYOffset() / 2);
			t.show();
		} else {
			activity.poemIndex = activity.poemIndex + 1;
			tv_title.setText((String) activity.titles.get(activity.poemIndex));
			author.setText(activity.getString(R.string.string_author) 
					+ activity.authors.get(activity.position.intValue()));
			content1.setText(activity.contents.get(activity.poemIndex) + "\n\n\n");

			ScrollView sv = (ScrollView) activity.findViewById(R.id.ScrollView);
			sv.scrollTo(0, 0);
		}

	}
}
