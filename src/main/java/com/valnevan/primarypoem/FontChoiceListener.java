/*
 * Single-choice handler for the font dialog. It stores the picked index in
 * DetailActivity.fontIndex and the "setfont" preference, resizes the title, author and body text
 * at once, and closes the dialog.
 */
package com.valnevan.primarypoem;

import android.content.DialogInterface;
import android.widget.TextView;

import com.shell.jg.res.R;

final class FontChoiceListener implements DialogInterface.OnClickListener {
	final DetailActivity activity;
	
	FontChoiceListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int whichButton) {
		
		activity.fontIndex = whichButton;
		activity.prefs.edit().putInt("setfont", whichButton).commit();

		TextView tv_title = (TextView) activity.findViewById(R.id.tv_title);
		TextView author = (TextView) activity.findViewById(R.id.tv_author);
		TextView content1 = (TextView) activity.findViewById(R.id.tv_c_title);

		// Index 0 gives 16, 14 and 12, and each further step adds 4 to all three sizes.
		tv_title.setTextSize(whichButton * 4 + 16);
		author.setTextSize(whichButton * 4 + 14);
		content1.setTextSize(whichButton * 4 + 12);

		dialog.cancel();
	}
}
