/*
 * onClick shares the sharetext view's text, while CompleteFbClickListener reuses the static share
 * with fixed text; both go through the owner's UiLifecycleHelper.
 */
package com.valvania.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.valvania.wordpuzzle.R;

final class ShareFbClickListener implements View.OnClickListener {

	ShareFbClickListener(final ShareDialog dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onClick(final View v) {
		share(dialog, dialog.uiHelper, ((TextView) dialog.findViewById(R.id.sharetext)).getText());
	}

	// The helper keeps the pending share, so that its result reaches the dialog's callback
	static void share(final Activity activity, final UiLifecycleHelper uiHelper, final CharSequence text) {
		// Only the description is set; the dialog carries no link, name or picture.
		final FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(activity)
				.setDescription(text.toString()).build();
		// present() returns the pending call; the owner must forward onActivityResult to this same
		// helper for the callback to run.
		uiHelper.trackPendingDialogCall(shareDialog.present());
	}

	final ShareDialog dialog;
}
