package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for the Facebook SDK's UiLifecycleHelper (its 3.x AAR needs a support library that no
 * registry here serves): it keeps the share dialog's pending call and hands that call's result to
 * the callback. It opens no Facebook session, so the status callback is never called.
 */
public class UiLifecycleHelper {

	public UiLifecycleHelper(final Activity activity, final Object statusCallback) {
		super();
	}

	/**
	 * Empty here, while the real helper restores its session and a saved pending dialog call from
	 * this bundle.
	 */
	public void onCreate(final Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		pendingCall = null;
	}

	public void trackPendingDialogCall(final FacebookDialog.PendingCall call) {
		pendingCall = call;
	}

	public void onActivityResult(final int requestCode, final int resultCode, final Intent data,
			final FacebookDialog.Callback callback) {
		final FacebookDialog.PendingCall call = pendingCall;
		if (call == null || call.getRequestCode() != requestCode) {
			return;
		}
		pendingCall = null;
		final Bundle results = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
		if (resultCode == Activity.RESULT_OK) {
			callback.onComplete(call, results);
		} else {
			callback.onError(call, new Exception("The Facebook share was not completed"), results);
		}
	}

	private FacebookDialog.PendingCall pendingCall;
}
