/*
 * Reuses PlusButtonClickListener.chooser, so the text comes from the sharetext view. It is started
 * without a request code, so ShareDialog.onActivityResult is not called for this share.
 */
package com.valvania.view;

import android.view.View;

// Sends the gift to a friend through the chooser, then closes the dialog
final class GiftSendClickListener implements View.OnClickListener {

	GiftSendClickListener(final ShareDialog dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onClick(final View v) {
		dialog.startActivity(PlusButtonClickListener.chooser(dialog));
		dialog.finish();
	}

	final ShareDialog dialog;
}
