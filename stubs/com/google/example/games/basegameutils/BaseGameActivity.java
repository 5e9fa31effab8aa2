/*
 * Real one extends FragmentActivity, not Activity.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;

/**
 * Stand-in for the games sign-in service's base Activity: it signs nobody in, so every start
 * reports onSignInFailed.
 */
public abstract class BaseGameActivity extends Activity {

	@Override
	protected void onStart() {
		super.onStart();
		onSignInFailed();
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
