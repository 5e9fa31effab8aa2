/*
 * Robolectric tests of the launch screen's bookkeeping and of Home's gift, new game, play and
 * touch handling, all through the default preferences the app reads.
 */
package com.valvania.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valvania.wordpuzzle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// These are the same default preferences the app uses, so seeded values are what
		// SplashScreen and Home read.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void launchCountsAndOpensHome() {
		// The seeded counts show that a launch adds one to initTimes (2 to 3) and resets
		// playedTimes from 5 to 0.
		prefs.edit().putInt("initTimes", 2).putInt("playedTimes", 5).commit();
		final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// With a default of true, this fails unless the launch stored false for the default,
		// non-4:3 test screen.
		assertFalse(prefs.getBoolean("screen43", true));
		assertEquals(3, prefs.getInt("initTimes", 0));
		assertEquals(0, prefs.getInt("playedTimes", -1));
		assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "w600dp-h800dp")
	public void launchOnA43ScreenOpensTheSavedPuzzle() {
		prefs.edit().putBoolean("save_isSaved", true).commit();
		final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(prefs.getBoolean("screen43", false));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void giftGivesOneRewardOncePerDay() {
		final Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.home_gift).performClick();

		final Intent dialog = shadowOf(home).getNextStartedActivity();
		final String gift = dialog.getStringExtra("textToShare");
		final int score = prefs.getInt("score", 0);
		final int bonus = prefs.getInt("bonus", 0);
		// The gift is not fixed, so all four outcomes are accepted, each with its own reward: none
		// for giftSend, 300 score for gift1, 4 bonus for gift2 and 6 bonus for gift3.
		if (gift.equals(home.getString(R.string.giftSend))) {
			assertEquals("GiftSend", dialog.getStringExtra("source"));
			assertEquals(0, score + bonus);
		} else {
			assertEquals("Gift", dialog.getStringExtra("source"));
			// Each outcome also requires the other counter to stay 0, so a gift that paid both
			// would fail.
			final boolean points = gift.equals(home.getString(R.string.gift1)) && score == 300 && bonus == 0;
			final boolean bonus4 = gift.equals(home.getString(R.string.gift2)) && score == 0 && bonus == 4;
			final boolean bonus6 = gift.equals(home.getString(R.string.gift3)) && score == 0 && bonus == 6;
			assertTrue(gift, points || bonus4 || bonus6);
		}
		assertEquals(ShareDialog.class.getName(), dialog.getComponent().getClassName());
		// The stored day must match Home's own check, which is why a second Home hides the gift.
		assertEquals(DateFormat.getDateInstance().format(new Date()), prefs.getString("day_gift", null));
		assertEquals(1, prefs.getInt("gift_quantity", 0));
		assertEquals(View.INVISIBLE, home.findViewById(R.id.home_gift).getVisibility());
		// The shown score must agree with the stored one after the reward.
		assertEquals(String.valueOf(score), ((TextView) home.findViewById(R.id.score)).getText().toString());

		// Built over the same preferences, this Home reads today's day_gift and keeps the gift
		// hidden.
		final Home again = Robolectric.buildActivity(Home.class).setup().get();
		assertEquals(View.INVISIBLE, again.findViewById(R.id.home_gift).getVisibility());
	}

	@Test
	public void newGameOpensNewGameAndFinishesHome() {
		final Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.home_new_game).performClick();
		assertEquals(New_Game.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void playOpensThePuzzleWhenTheClickAnimationEnds() {
		final Home home = Robolectric.buildActivity(Home.class).setup().get();
		final View play = home.findViewById(R.id.home_play);
		play.performClick();
		// Nothing starts on the click itself; the start waits for the animation's end.
		assertNull(shadowOf(home).getNextStartedActivity());
		// The test assumes one second of main-looper time covers the play button's animation.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void touchOnTheRootResetsTheCounter() {
		final Home home = Robolectric.buildActivity(Home.class).setup().get();
		// Any nonzero value shows the reset; a single ACTION_DOWN at (5, 5) must bring it back to
		// 0.
		home.counter = 7;
		final long now = SystemClock.uptimeMillis();
		home.findViewById(R.id.home_root).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(0, home.counter);
	}
}
