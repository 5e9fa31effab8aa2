/*
 * setStars overwrites the whole three-digit state for one puzzle; getStarState returns it raw and
 * getStarCount sums its digits.
 */
package com.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A puzzle's stars as three digits, 1 for each star held: 100 is the first star, 110 two, 111
 * all three, and 101 the first one and the fast one.
 */
public final class StarManager {

	private StarManager() {
		super();
	}

	public static void setStars(final Context context, final String puzzle, final boolean first,
			final boolean second, final boolean third) {
		final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// The key is "stars_" plus the name; a null name gives "stars_null".
		editor.putInt("stars_" + puzzle, (first ? 100 : 0) + (second ? 10 : 0) + (third ? 1 : 0));
		editor.commit();
	}

	public static int getStarState(final Context context, final String puzzle) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("stars_" + puzzle, 0);
	}

	public static int getStarCount(final Context context, final String puzzle) {
		final int state = getStarState(context, puzzle);
		// For 101: 101/100=1, 101/10%10=0 and 101%10=1, so 2 stars; a puzzle never set reads 0.
		return state / 100 + state / 10 % 10 + state % 10;
	}
}
