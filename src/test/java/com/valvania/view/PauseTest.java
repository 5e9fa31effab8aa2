/*
 * Exercises the Pause and MatchPause activities under Robolectric through the static MatchSession
 * state they share. Building either one is expected to set MatchSession.pauseActive, and moving
 * its seek bar to 10 clears it and finishes the activity. MatchPause fills its labels from
 * MatchSession.currentMatch when that is set. The last test clears it to show the fallback to
 * temp_match_ values in the default shared preferences.
 */
package com.valvania.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.game.MatchSession;
import com.valvania.model.MatchData;
import com.valvania.wordpuzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	/**
	 * Casts the view to TextView and turns its CharSequence into a String, so assertEquals can
	 * compare it with literals.
	 */
	private static String text(final MatchPause pause, final int id) {
		return ((TextView) pause.findViewById(id)).getText().toString();
	}

	@Test
	public void pauseResumesOnlyAtTheRightEnd() {
		final Pause pause = Robolectric.buildActivity(Pause.class).setup().get();
		assertTrue(MatchSession.pauseActive);
		final SeekBar bar = (SeekBar) pause.findViewById(R.id.seekBar);
		// Progress 7 falls short of the end, so the pause stays active and the activity keeps
		// running.
		bar.setProgress(7);
		assertTrue(MatchSession.pauseActive);
		assertFalse(pause.isFinishing());
		// Only at 10 does the bar resume the match and finish the screen.
		bar.setProgress(10);
		assertFalse(MatchSession.pauseActive);
		assertTrue(pause.isFinishing());

		final Pause again = Robolectric.buildActivity(Pause.class).setup().get();
		// Back finishes the pause without any bar move.
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}

	@Test
	public void matchPauseShowsTheCurrentMatchAndResumes() {
		final MatchData match = new MatchData();
		match.setPlayer1Name("Ana");
		match.setPlayer2Name("Luis");
		match.setPlayer1Words(3);
		match.setPlayer2Words(4);
		match.setTotalWords(12);
		MatchSession.currentMatch = match;
		final MatchPause pause = Robolectric.buildActivity(MatchPause.class).setup().get();
		assertEquals("Ana", text(pause, R.id.match_pause_score_player1));
		assertEquals("Luis", text(pause, R.id.match_pause_score_player2));
		assertEquals("3", text(pause, R.id.match_pause_words_player1));
		assertEquals("4", text(pause, R.id.match_pause_words_player2));
		assertEquals("12", text(pause, R.id.match_pause_words_total));
		// With this data the player label is expected to show the second name, Luis.
		assertEquals("Luis", text(pause, R.id.match_pause_player));
		assertEquals(View.VISIBLE, pause.findViewById(R.id.imgBgScore1).getVisibility());
		((SeekBar) pause.findViewById(R.id.seekBar)).setProgress(10);
		assertFalse(MatchSession.pauseActive);
		assertTrue(pause.isFinishing());
	}

	@Test
	public void matchPauseRestoresTheSavedMatch() {
		MatchSession.currentMatch = null;
		// commit() writes synchronously, so the values are in place before onCreate reads them;
		// screen43 is the flag under which imgBgScore3 is expected to be INVISIBLE.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("temp_match_player1", "Eva").putString("temp_match_player2", "Tom")
				.putInt("temp_match_totalWords", 9).putBoolean("screen43", true).commit();
		final MatchPause pause = Robolectric.buildActivity(MatchPause.class).setup().get();
		assertEquals("Eva", text(pause, R.id.match_pause_player));
		assertEquals("Tom", text(pause, R.id.match_pause_score_player2));
		assertEquals("9", text(pause, R.id.match_pause_words_total));
		assertEquals(View.INVISIBLE, pause.findViewById(R.id.imgBgScore3).getVisibility());
	}
}
