/*
 * Runs on every change, including changes made in code: first the label, then the stored size,
 * then the difficulty bar.
 */
package com.valvania.view;

import android.widget.SeekBar;
import android.widget.TextView;

import com.valvania.wordpuzzle.R;

// Progress is the puzzle size minus 5; sizes under 8 pin the difficulty bar to 1
final class PuzzleSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	PuzzleSizeSeekListener(final Settings settings2) {
		super();
		settings = settings2;
	}

	@Override
	public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		((TextView) settings.findViewById(R.id.textPuzzleSize)).setText(settings.puzzleSizeLabels[progress]);
		// Stored as a string: progress 2 stores "7", progress 3 stores "8".
		settings.prefs.edit().putString("prefPuzzleSize", String.valueOf(progress + 5)).commit();
		final SeekBar barDifficulty = (SeekBar) settings.findViewById(R.id.seekBarDifficulty);
		if (progress < 3) {
			barDifficulty.setEnabled(false);
			// At progress 2 (size 7) the bar shows 1 and is locked; from progress 3 it is
			// re-enabled at its current value.
			barDifficulty.setProgress(1);
		} else {
			barDifficulty.setEnabled(true);
		}
	}

	@Override
	public final void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(final SeekBar seekBar) {
	}

	final Settings settings;
}
