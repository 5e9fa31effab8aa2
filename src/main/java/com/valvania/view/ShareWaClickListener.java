/*
 * onClick sends the sharetext view's current text; CompleteWaClickListener calls the static share
 * with fixed text instead.
 */
package com.valvania.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.crash.reporting.CrashReporter;
import com.valvania.wordpuzzle.R;

final class ShareWaClickListener implements View.OnClickListener {

	ShareWaClickListener(final ShareDialog dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onClick(final View v) {
		share(dialog, ((TextView) dialog.findViewById(R.id.sharetext)).getText());
	}

	// Sends the text to WhatsApp; without WhatsApp the error is only logged
	static void share(final Activity activity, final CharSequence text) {
		// setPackage skips the chooser and targets WhatsApp alone; when WhatsApp is not installed,
		// startActivity throws ActivityNotFoundException.
		final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
				.putExtra(Intent.EXTRA_TEXT, text.toString());
		try {
			// Started without a request code, so no result returns, unlike GameSender's WhatsApp
			// share with code 1001.
			activity.startActivity(intent);
		} catch (final ActivityNotFoundException e) {
			CrashReporter.logException(e);
		}
	}

	final ShareDialog dialog;
}
