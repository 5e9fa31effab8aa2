package com.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service: events go to the log.
 */
public final class EventTracker {

	private EventTracker() {
		super();
	}

	public static void init(final Context context) {
		Log.i("EventTracker", "init " + context.getPackageName());
	}

	public static void trackEvent(final String event) {
		Log.i("EventTracker", event);
	}
}
