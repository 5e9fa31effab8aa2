/*
 * Each watcher checks one field and may reveal the next; the one-argument constructor binds
 * word1Field to word2Field, and subclasses bind the rest.
 */
package com.valvania.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.valvania.wordpuzzle.R;

// A word holds letters only; once a field holds one, the next field shows
class WordOneWatcher implements TextWatcher {

	WordOneWatcher(final New_Game game2) {
		this(game2, game2.word1Field, game2.word2Field);
	}

	/**
	 * The fields are read from New_Game when the watcher is built, so they must be set by then.
	 */
	WordOneWatcher(final New_Game game2, final EditText field2, final View nextField2) {
		super();
		game = game2;
		field = field2;
		nextField = nextField2;
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
	}

	@Override
	public final void afterTextChanged(final Editable editable) {
		final String word = editable.toString();
		// \p{L} is any Unicode letter, so "ñandú" passes while "ga to" and "s0l" fail; an empty
		// field matches and clears the error.
		field.setError(word.matches("\\p{L}*") ? null : game.getString(R.string.word_letters_only));
		if (nextField != null && word.length() > 0) {
			// Never hidden again, even when the field is cleared.
			nextField.setVisibility(View.VISIBLE);
		}
	}

	final New_Game game;
	final EditText field;
	final View nextField;
}
