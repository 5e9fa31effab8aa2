/*
 * Receives FacebookDialog results for Home. Errors are passed to CrashReporter.logException, and a
 * completed dialog triggers no action; home keeps the Home that created the callback.
 */
package com.valvania.view;

import android.os.Bundle;

import com.crash.reporting.CrashReporter;
import com.facebook.widget.FacebookDialog;

final class HomeDialogCallback implements FacebookDialog.Callback {

	HomeDialogCallback(final Home home1) {
		super();
		home = home1;
	}

	@SuppressWarnings({ "unused", "boxing" })
	@Override
	public final void onError(final FacebookDialog.PendingCall pendingcall, final Exception exception, final Bundle bundle) {
		CrashReporter.logException(exception);
	}

	@SuppressWarnings({ "unused", "boxing" })
	@Override
	public final void onComplete(final FacebookDialog.PendingCall pendingcall, final Bundle bundle) {
	}

	final Home home;
}
