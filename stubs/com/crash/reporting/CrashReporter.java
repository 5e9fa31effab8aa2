package com.crash.reporting;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service, which can't be had here: a kit that KitLauncher
 * starts, and logException writes the exception to the log instead of reporting it.
 */
public class CrashReporter {

	public static void logException(final Throwable throwable) {
		Log.e("CrashReporter", "exception", throwable);
	}
}
