package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's share dialog (its 3.x AAR needs a support library that no
 * registry here serves): present() asks the Facebook app for the share, for a result that
 * UiLifecycleHelper hands to the Callback.
 */
public class FacebookDialog {

	public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
	static final int REQUEST_CODE = 0xfb;

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public enum ShareDialogFeature {
		SHARE_DIALOG
	}

	public static final class PendingCall {

		PendingCall(final int requestCode2) {
			super();
			requestCode = requestCode2;
		}

		public int getRequestCode() {
			return requestCode;
		}

		private final int requestCode;
	}

	public static class ShareDialogBuilder {

		public ShareDialogBuilder(final Activity activity2) {
			super();
			activity = activity2;
		}

		public ShareDialogBuilder setDescription(final String description2) {
			description = description2;
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, description);
		}

		private final Activity activity;
		private String description;
	}

	// The share dialog can be presented only where the Facebook app is installed
	public static boolean canPresentShareDialog(final Context context, final ShareDialogFeature... features) {
		// Ignores the features argument; the real SDK also checks which native protocol versions
		// the installed Facebook app supports.
		try {
			context.getPackageManager().getPackageInfo(FACEBOOK_PACKAGE, 0);
			return true;
		} catch (final PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	FacebookDialog(final Activity activity2, final String description2) {
		super();
		activity = activity2;
		description = description2;
	}

	public PendingCall present() {
		// The real SDK sends a native protocol intent, not a plain ACTION_SEND.
		final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(FACEBOOK_PACKAGE)
				.putExtra(Intent.EXTRA_TEXT, description);
		activity.startActivityForResult(share, REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}

	private final Activity activity;
	private final String description;
}
