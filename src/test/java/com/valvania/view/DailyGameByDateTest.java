/*
 * Checks that opening DailyGameByDate names today's puzzle, starts MainActivity, dismisses its
 * dialog and finishes.
 */
package com.valvania.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.MatchSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DailyGameByDateTest {

	@Test
	public void opensTodaysPuzzleAndFinishes() {
		// The inline executor runs the AsyncTask's background work on the calling thread, so it
		// completes during setup.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		final DailyGameByDate daily = Robolectric.buildActivity(DailyGameByDate.class).setup().get();
		// Runs the main-thread work the task posted, such as setting the puzzle name, before the
		// checks.
		ShadowLooper.idleMainLooper();
		// The expected name is built with the same format, so it matches whatever day the test
		// runs on.
		assertEquals("daily_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), MatchSession.puzzleName);
		assertEquals(MainActivity.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());
		assertFalse(daily.progressDialog.isShowing());
		assertTrue(daily.isFinishing());
	}
}
