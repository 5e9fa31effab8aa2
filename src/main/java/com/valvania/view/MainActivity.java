/*
 * Shows only the empty layout; the play button, Settings' play again and the daily loader all
 * start it with plain intents that carry no extras.
 */
package com.valvania.view;

import android.app.Activity;
import android.os.Bundle;

import com.valvania.wordpuzzle.R;

/**
 * The puzzle screen. Its game is not part of this code: it only opens, so the screens that start
 * it work.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emptylayout);
	}
}
