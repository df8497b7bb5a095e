/*
 * Click handler for a DetailActivity view that opens an alert dialog built from the about title,
 * message and OK string resources, and hands the OK button to AboutDialogConfirmListener.
 */
package com.valnevan.primarypoem;

import android.app.AlertDialog;
import android.view.View;

import com.shell.jg.res.R;

final class AboutClickListener implements View.OnClickListener {
	final DetailActivity activity;
	
	AboutClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle(
				R.string.string_about_dialog_title).setMessage(
				R.string.string_about_dialog_msg).setPositiveButton(
				R.string.string_about_dialog_ok, new AboutDialogConfirmListener(this)).show();
	}

	
}
