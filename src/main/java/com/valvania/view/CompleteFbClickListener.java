/*
 * Shares the fixed share_dialog_complete_text through ShareFbClickListener.share, with the
 * dialog's uiHelper tracking the pending Facebook call, instead of reading a text view.
 */
package com.valvania.view;

import android.view.View;

import com.valvania.wordpuzzle.R;

final class CompleteFbClickListener implements View.OnClickListener {

	CompleteFbClickListener(final ShareDialogComplete dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onClick(final View v) {
		ShareFbClickListener.share(dialog, dialog.uiHelper, dialog.getText(R.string.share_dialog_complete_text));
	}

	final ShareDialogComplete dialog;
}
