/*
 * onClick and GiftSendClickListener both build their intent with chooser, which reads the
 * sharetext view at call time.
 */
package com.valvania.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvania.wordpuzzle.R;

// Shares the dialog's text for result 1, which ShareDialog.onActivityResult answers
final class PlusButtonClickListener implements View.OnClickListener {

	PlusButtonClickListener(final ShareDialog dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onClick(final View v) {
		dialog.startActivityForResult(chooser(dialog), 1);
	}

	static Intent chooser(final ShareDialog dialog) {
		final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, ((TextView) dialog.findViewById(R.id.sharetext)).getText().toString());
		// The chooser wrapper lets the player pick any text/plain target, under the share_title
		// heading.
		return Intent.createChooser(share, dialog.getString(R.string.share_title));
	}

	final ShareDialog dialog;
}
