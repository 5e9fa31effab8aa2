/*
 * Checks the Settings activity's three seek bars (puzzle size, word help and difficulty) against
 * the default shared preferences, which hold them as strings under prefPuzzleSize, prefWordHelp
 * and prefDifficulty. Each test seeds the preferences or MatchSession.screenSize before building
 * the activity, since onCreate reads them. It then builds a second instance to see what the first
 * one stored. The bars also act on each other: a small puzzle disables difficulty, and the
 * screen43 flag collapses the word help row.
 */
package com.valvania.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.game.MatchSession;
import com.valvania.wordpuzzle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// Settings reads this same default preference file, so values put here are what its
		// onCreate sees.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static String text(final Settings settings, final int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	@Test
	public void openingShowsTheStoredValuesOrTheScreensDefault() {
		// With no stored size, the default follows MatchSession.screenSize: XLARGE gives 12 x 12.
		MatchSession.screenSize = Configuration.SCREENLAYOUT_SIZE_XLARGE;
		final Settings fresh = Robolectric.buildActivity(Settings.class).setup().get();
		assertEquals("12 x 12", text(fresh, R.id.textPuzzleSize));

		// Stored values are strings: size "9" shows 9 x 9, word help "2" shows Whole word list and
		// difficulty "1" shows Normal.
		prefs.edit().putString("prefPuzzleSize", "9").putString("prefWordHelp", "2").putString("prefDifficulty", "1").commit();
		final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		assertEquals("9 x 9", text(settings, R.id.textPuzzleSize));
		assertEquals("Whole word list", text(settings, R.id.textWordHelp));
		assertEquals("Normal", text(settings, R.id.textDifficulty));
	}

	@Test
	public void movingTheBarsStoresWhatSettingsReadsBack() {
		final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		final SeekBar size = (SeekBar) settings.findViewById(R.id.seekBarPuzzleSize);
		final SeekBar difficulty = (SeekBar) settings.findViewById(R.id.seekBarDifficulty);
		((SeekBar) settings.findViewById(R.id.seekBarWordHelp)).setProgress(1);
		difficulty.setProgress(2);
		// Progress 1 shows 6 x 6 and progress 6 is stored as "11" below, so the grid edge is
		// progress + 5.
		size.setProgress(1);
		assertEquals("6 x 6", text(settings, R.id.textPuzzleSize));
		// On a 6 x 6 grid the difficulty bar is disabled, and the 2 set just before is pulled back
		// to 1.
		assertFalse(difficulty.isEnabled());
		assertEquals(1, difficulty.getProgress());
		size.setProgress(6);
		assertTrue(difficulty.isEnabled());
		difficulty.setProgress(2);
		assertEquals("Hard", text(settings, R.id.textDifficulty));

		// A second instance reads the bars back from what the first one stored: 6, 1 and 2.
		final Settings again = Robolectric.buildActivity(Settings.class).setup().get();
		assertEquals(6, ((SeekBar) again.findViewById(R.id.seekBarPuzzleSize)).getProgress());
		assertEquals(1, ((SeekBar) again.findViewById(R.id.seekBarWordHelp)).getProgress());
		assertEquals(2, ((SeekBar) again.findViewById(R.id.seekBarDifficulty)).getProgress());
		assertEquals("11", prefs.getString("prefPuzzleSize", null));
	}

	@Test
	public void playAgainAndHomeLeaveSettings() {
		final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.findViewById(R.id.playagain).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertTrue(settings.isFinishing());

		// With screen43 set, the word help row collapses to height 0 and the stored "2" is
		// rewritten as "0".
		prefs.edit().putBoolean("screen43", true).putString("prefWordHelp", "2").commit();
		final Settings small = Robolectric.buildActivity(Settings.class).setup().get();
		assertEquals(0, ((LinearLayout) small.findViewById(R.id.layoutWordHelp)).getLayoutParams().height);
		assertEquals("0", prefs.getString("prefWordHelp", null));
		small.findViewById(R.id.home).performClick();
		assertEquals(Home.class.getName(), shadowOf(small).getNextStartedActivity().getComponent().getClassName());
		assertTrue(small.isFinishing());
	}
}
