package com.valnevan.primarypoem;

import android.content.DialogInterface;

/**
 * The OK button of the about dialog opened from the menu: closes it.
 */
final class AboutDialogOkListener implements DialogInterface.OnClickListener {
	AboutDialogOkListener(DetailActivity owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
