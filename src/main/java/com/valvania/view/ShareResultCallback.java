/*
 * Both callbacks are final, so subclasses such as CompleteResultCallback only choose the owning
 * activity.
 */
package com.valvania.view;

import android.app.Activity;
import android.os.Bundle;

import com.crash.reporting.CrashReporter;
import com.facebook.widget.FacebookDialog;

// Facebook share result for the share dialogs: errors go to CrashReporter, completion needs nothing more
class ShareResultCallback implements FacebookDialog.Callback {

	ShareResultCallback(final Activity dialog2) {
		super();
		dialog = dialog2;
	}

	@Override
	public final void onError(final FacebookDialog.PendingCall pendingcall, final Exception exception, final Bundle bundle) {
		// Logged only; the player sees no message for a failed Facebook share, and the pending
		// call and bundle are not read.
		CrashReporter.logException(exception);
	}

	@Override
	public final void onComplete(final FacebookDialog.PendingCall pendingcall, final Bundle bundle) {
	}

	final Activity dialog;
}
