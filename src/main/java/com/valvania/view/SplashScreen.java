/*
 * Launch screen that initializes EventTracker, KitLauncher with a CrashReporter, and
 * AppInitializer. It records the screen size class in MatchSession, and the screen shape and
 * launch counters in default preferences. It then finishes itself and opens Home, or MainActivity
 * when a saved game is flagged. Settings reads screenSize and screen43.
 */
package com.valvania.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Menu;
import android.view.WindowManager;

import com.crash.reporting.CrashReporter;
import com.game.AppInitializer;
import com.game.EventTracker;
import com.game.MatchSession;
import com.valvania.wordpuzzle.R;

import sdk.kit.core.init.KitLauncher;

public class SplashScreen extends Activity {

	@SuppressLint("NewApi")
	protected void onCreate(final Bundle savedInstanceState) {
		try {
			// Preload the AsyncTask class
			Class.forName("android.os.AsyncTask");
		} catch (final Throwable ignore) {
		}
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		// Event tracking is initialized before super.onCreate, and KitLauncher is started before
		// the layout is set.
		EventTracker.init(getApplicationContext());

		super.onCreate(savedInstanceState);

		KitLauncher.start(this, new CrashReporter());
		setContentView(R.layout.splash);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		final SharedPreferences.Editor editor = prefs.edit();
		// Store the screen size class
		MatchSession.screenSize = this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		//Save screen ratio
		final WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		final Display d = wm.getDefaultDisplay();
		// Width over height of the default display in its current orientation. For example,
		// 768x1024 gives 0.75 and sets screen43, 720x1280 gives 0.5625 and clears it, and any
		// landscape size gives more than 1 and sets it.
		final float ratio = (float) d.getWidth() / d.getHeight();
		if (ratio >= 0.75)
			editor.putBoolean("screen43", true);
		else
			editor.putBoolean("screen43", false);
		// initTimes grows by one on each launch, while playedTimes is reset to 0 each time.
		editor.putInt("initTimes", prefs.getInt("initTimes", 0) + 1);
		editor.putInt("playedTimes", 0);
		// commit writes synchronously, so the flags are stored before AppInitializer runs and
		// before the next screen reads them.
		editor.commit();

		AppInitializer.init(getApplicationContext());

		// A missing or false save_isSaved opens Home, and true opens MainActivity. The splash is
		// finished in both cases, so it does not stay on the back stack.
		final boolean isSaved = prefs.getBoolean("save_isSaved", false);
		if (!isSaved) {
			final Intent homeActivity = new Intent().setClass(SplashScreen.this, com.valvania.view.Home.class);
			this.finish();
			startActivity(homeActivity);
		} else {
			final Intent puzzleActivity = new Intent().setClass(SplashScreen.this,
					com.valvania.view.MainActivity.class);

			this.finish();
			startActivity(puzzleActivity);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}
}
