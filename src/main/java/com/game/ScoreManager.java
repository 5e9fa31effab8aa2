/*
 * Score and bonus share add, which reads the stored int, treats a missing key as 0, and commits
 * the sum; only the score has a getter here.
 */
package com.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The player's score and bonus count, kept in the default preferences.
 */
public final class ScoreManager {

	private ScoreManager() {
		super();
	}

	public static void addScore(final Context context, final int points) {
		add(context, "score", points);
	}

	public static void addBonus(final Context context, final int bonus) {
		add(context, "bonus", bonus);
	}

	public static int getScore(final Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("score", 0);
	}

	private static void add(final Context context, final String key, final int amount) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final SharedPreferences.Editor editor = prefs.edit();
		// A negative amount subtracts. For example, a score of 250 plus addScore(50) stores 300.
		// Int arithmetic wraps past Integer.MAX_VALUE.
		editor.putInt(key, prefs.getInt(key, 0) + amount);
		editor.commit();
	}
}
