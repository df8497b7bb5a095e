/*
 * Single-choice handler for the colour mode dialog. It saves the picked index to
 * DetailActivity.modeIndex and the "setmode" preference, recolours the two layouts and three text
 * views to match, and closes the dialog.
 */
package com.valnevan.primarypoem;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shell.jg.res.R;

final class ModeChoiceListener implements DialogInterface.OnClickListener {
	final DetailActivity activity;
	
	ModeChoiceListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int whichButton) {

		activity.modeIndex = whichButton;
		// commit writes synchronously, so the choice is stored before the views change and
		// DetailActivity.onCreate restores it on the next launch.
		activity.prefs.edit().putInt("setmode", whichButton).commit();

		RelativeLayout rlc_title = (RelativeLayout) activity.findViewById(R.id.rl_comments_content);
		RelativeLayout rlmain = (RelativeLayout) activity.findViewById(R.id.rl_main);

		TextView tv_title = (TextView) activity.findViewById(R.id.tv_title);
		TextView author = (TextView) activity.findViewById(R.id.tv_author);
		TextView content1 = (TextView) activity.findViewById(R.id.tv_c_title);

		// Tests the value just stored. Index 0 gives a white background with a blue title and
		// author and a black body; any other index gives a black background with white text.
		if (activity.modeIndex != 0) {
			rlmain.setBackgroundColor(Color.BLACK);
			rlc_title.setBackgroundColor(Color.BLACK);
			tv_title.setTextColor(Color.WHITE);
			author.setTextColor(Color.WHITE);
			content1.setTextColor(Color.WHITE);
		} else {
			rlmain.setBackgroundColor(Color.WHITE);
			rlc_title.setBackgroundColor(Color.WHITE);
			tv_title.setTextColor(Color.BLUE);
			author.setTextColor(Color.BLUE);
			content1.setTextColor(Color.BLACK);
		}

		dialog.cancel();
	}
}
