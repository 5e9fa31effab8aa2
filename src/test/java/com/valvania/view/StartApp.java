/*
 * Follows the app's first step: SplashScreen is built and the intent it started is read from its
 * shadow. That activity class is then loaded by name and built with the same intent, so it sees
 * the extras SplashScreen passed.
 */
package com.valvania.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvania.wordpuzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example, not a test: starts the app at SplashScreen as Android does, follows the screen it
 * opens and prints what that screen shows. Run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws ClassNotFoundException {
		final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// This is null if SplashScreen started nothing during setup, and the next line would then
		// throw.
		final Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("SplashScreen opened " + next.getComponent().getShortClassName());
		// Class.forName throws the declared ClassNotFoundException, and asSubclass throws
		// ClassCastException if the target is not an Activity.
		final Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity screen = Robolectric.buildActivity(type, next).setup().get();
		if (screen instanceof Home) {
			System.out.println("Score: " + ((TextView) screen.findViewById(R.id.score)).getText());
			final boolean gift = screen.findViewById(R.id.home_gift).getVisibility() == View.VISIBLE;
			System.out.println("Daily gift offered: " + (gift ? "yes" : "no"));
		}
	}
}
