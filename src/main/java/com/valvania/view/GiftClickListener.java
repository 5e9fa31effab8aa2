/*
 * Handles a tap on Home's daily gift. It records today's date and a running gift count in Home's
 * preferences, draws a random reward and applies it through ScoreManager. It then opens
 * ShareDialog with the reward text, hides the gift view and refreshes Home's score label.
 */
package com.valvania.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.game.ScoreManager;
import com.valvania.wordpuzzle.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

final class GiftClickListener implements View.OnClickListener {

	GiftClickListener(final Home home2, final DateFormat dateformat, final Date date) {
		super();
		home = home2;
		dayFormat = dateformat;
		today = date;
	}

	@SuppressWarnings("boxing")
	@Override
	public final void onClick(final View v) {
		//GIFT CLICK
		final SharedPreferences.Editor editor = home.prefs.edit();
		// The stored day is whatever dayFormat produces for the Date given to the constructor, not
		// the time of the tap.
		editor.putString("day_gift", dayFormat.format(today));
		// gift_quantity counts claimed gifts; a missing value starts from 0, so the first tap
		// stores 1.
		editor.putInt("gift_quantity", home.prefs.getInt("gift_quantity", 0) + 1);
		editor.commit();

		final boolean coppa = false;
		if (!coppa || home.prefs.getInt("gift_quantity", 0) < 10) {
			final Random rnd = new Random();
			// value is uniform over 0..99, giving four bands: 0-29 (30%) adds 300 score, 30-49
			// (20%) only picks the giftSend text, 50-79 (30%) adds 4 bonus, 80-99 (20%) adds 6
			// bonus. For example, 65 lands in the third band and adds 4 bonus.
			final int value = rnd.nextInt(100);
			String giftText = "";
			if (value < 30) {
				ScoreManager.addScore(home.getApplicationContext(), 300);
				giftText = home.getResources().getString(R.string.gift1);
			} else if (value < 50) {
				giftText = home.getResources().getString(R.string.giftSend);
			} else if (value < 80) {
				ScoreManager.addBonus(home.getApplicationContext(), 4);
				giftText = home.getResources().getString(R.string.gift2);
			} else {
				ScoreManager.addBonus(home.getApplicationContext(), 6);
				giftText = home.getResources().getString(R.string.gift3);
			}

			final Intent shareDialogIntent = new Intent(home.getApplicationContext(), ShareDialog.class);
			shareDialogIntent.putExtra("textToShare", giftText);
			shareDialogIntent.putExtra("createSend", false);

			// The source extra is chosen by comparing the chosen text with the giftSend string, so
			// ShareDialog gets "GiftSend" only for the 30-49 band and "Gift" otherwise.
			if (giftText.equals(home.getResources().getString(R.string.giftSend))) {
				shareDialogIntent.putExtra("source", "GiftSend");
			} else {
				shareDialogIntent.putExtra("source", "Gift");
			}
			home.startActivity(shareDialogIntent);
			home.findViewById(R.id.home_gift).setVisibility(View.INVISIBLE);
			((TextView) home.findViewById(R.id.score)).setText(String.valueOf(ScoreManager.getScore(home.getApplicationContext())));
		}
	}

	private final Date today;
	final Home home;
	private final DateFormat dayFormat;
}
