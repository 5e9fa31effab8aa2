/*
 * The one-argument constructor binds the word help bar; DifficultySeekListener passes its own
 * label view, labels and key through the other.
 */
package com.valvania.view;

import android.widget.SeekBar;
import android.widget.TextView;

import com.valvania.wordpuzzle.R;

// Shows the label of the bar's progress and stores the progress as a string
class WordHelpSeekListener implements SeekBar.OnSeekBarChangeListener {

	WordHelpSeekListener(final Settings settings2) {
		this(settings2, R.id.textWordHelp, settings2.wordHelpLabels, "prefWordHelp");
	}

	WordHelpSeekListener(final Settings settings2, final int textId2, final String[] labels2, final String key2) {
		super();
		settings = settings2;
		textId = textId2;
		labels = labels2;
		key = key2;
	}

	@Override
	public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		((TextView) settings.findViewById(textId)).setText(labels[progress]);
		// The raw progress is stored, so progress 0 stores "0"; commit writes on every step of a
		// drag.
		settings.prefs.edit().putString(key, String.valueOf(progress)).commit();
	}

	@Override
	public final void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(final SeekBar seekBar) {
	}

	final Settings settings;
	final int textId;
	final String[] labels;
	final String key;
}
