/*
 * onCreate shows the stored score and offers the gift only when "day_gift" differs from today's
 * formatted date. It also wires the new game, play and root touch listeners. Every lifecycle call
 * and activity result is forwarded to the Facebook UiLifecycleHelper, which tracks pending share
 * dialogs and hands their results to a HomeDialogCallback.
 */
package com.valvania.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.facebook.UiLifecycleHelper;
import com.game.ScoreManager;
import com.valvania.wordpuzzle.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * The main screen: the score, the daily gift, a new game and play.
 */
public class Home extends Activity {

	SharedPreferences prefs;
	/**
	 * Package-visible; HomeTest expects a touch on the root to reset it to 0.
	 */
	int counter = 0;
	UiLifecycleHelper uiHelper;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// Built with a null callback; share results reach HomeDialogCallback through
		// onActivityResult instead.
		this.uiHelper = new UiLifecycleHelper(this, null);
		this.uiHelper.onCreate(savedInstanceState);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		((TextView) findViewById(R.id.score)).setText(String.valueOf(ScoreManager.getScore(getApplicationContext())));

		// The gift is offered once a day
		final DateFormat dayFormat = DateFormat.getDateInstance();
		final Date today = new Date();
		final View gift = findViewById(R.id.home_gift);
		// The day is compared as formatted text, in the same format GiftClickListener receives for
		// storing it.
		if (dayFormat.format(today).equals(prefs.getString("day_gift", ""))) {
			// INVISIBLE, not GONE, so the layout keeps the gift's space.
			gift.setVisibility(View.INVISIBLE);
		} else {
			gift.setOnClickListener(new GiftClickListener(this, dayFormat, today));
		}

		findViewById(R.id.home_new_game).setOnClickListener(new NewGameClickListener(this));
		findViewById(R.id.home_play).setOnClickListener(new AnimationClickListener(this));
		findViewById(R.id.home_root).setOnTouchListener(new HomeTouchListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.uiHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.uiHelper.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.uiHelper.onDestroy();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		this.uiHelper.onActivityResult(requestCode, resultCode, data, new HomeDialogCallback(this));
	}
}
