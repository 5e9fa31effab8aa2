/*
 * Seeds "prefLanguage" with the device's language code, such as "es" under a Spanish locale, on
 * the first call only.
 */
package com.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Stores on the first launch the settings that the screens read and nothing else writes.
 */
public final class AppInitializer {

	private AppInitializer() {
		super();
	}

	public static void init(final Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// contains() rather than a value check, so a language picked later is never overwritten.
		if (!prefs.contains("prefLanguage")) {
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putString("prefLanguage", Locale.getDefault().getLanguage());
			editor.commit();
		}
	}
}
