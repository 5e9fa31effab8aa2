/*
 * Starts a new puzzle screen and finishes Settings, so Back from the puzzle skips Settings and
 * returns to the screen below it.
 */
package com.valvania.view;

import android.content.Intent;
import android.view.View;

final class PlayAgainClickListener implements View.OnClickListener {

	PlayAgainClickListener(final Settings settings2) {
		super();
		settings = settings2;
	}

	@Override
	public final void onClick(final View v) {
		settings.startActivity(new Intent(settings, MainActivity.class));
		settings.finish();
	}

	final Settings settings;
}
