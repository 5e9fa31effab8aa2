/*
 * Sends the fixed share_dialog_complete_text to WhatsApp through ShareWaClickListener.share, so a
 * missing WhatsApp is only logged here too.
 */
package com.valvania.view;

import android.view.View;

import com.valvania.wordpuzzle.R;

final class CompleteWaClickListener implements View.OnClickListener {

	CompleteWaClickListener(final ShareDialogComplete dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onClick(final View v) {
		ShareWaClickListener.share(dialog, dialog.getText(R.string.share_dialog_complete_text));
	}

	final ShareDialogComplete dialog;
}
