/*
 * Only onProgressChanged acts. All three callbacks are final and the touch ones are empty, so a
 * subclass only picks the screen.
 */
package com.valvania.view;

import android.app.Activity;
import android.widget.SeekBar;

import com.game.MatchSession;

// Slid to the right end, the bar resumes the game and closes the pause screen
class PauseSeekListener implements SeekBar.OnSeekBarChangeListener {

	PauseSeekListener(final Activity pause2) {
		super();
		pause = pause2;
	}

	@Override
	public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		// fromUser is ignored, so setting the bar to its max in code also resumes.
		if (progress == seekBar.getMax()) {
			MatchSession.pauseActive = false;
			pause.finish();
		}
	}

	@Override
	public final void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(final SeekBar seekBar) {
	}

	final Activity pause;
}
