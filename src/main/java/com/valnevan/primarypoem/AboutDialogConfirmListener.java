package com.valnevan.primarypoem;

import android.content.DialogInterface;

/**
 * The OK button of the about dialog opened from the about label: closes it.
 */
final class AboutDialogConfirmListener implements DialogInterface.OnClickListener {
	AboutDialogConfirmListener(AboutClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
