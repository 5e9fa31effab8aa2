/*
 * Settings screen for puzzle size, word help and difficulty. It reads the three values as strings
 * from default shared preferences, shows them on three seek bars with text labels from string
 * arrays, and attaches listener objects that each receive this activity. The prefs field and the
 * label arrays are package-visible and are filled before any listener is attached. Pressing back
 * opens Home and finishes this screen.
 */
package com.valvania.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.game.MatchSession;
import com.valvania.wordpuzzle.R;

public class Settings extends Activity implements View.OnClickListener {

	SharedPreferences prefs;
	int counter;
	private int puzzleSize;
	private int wordHelp;
	private int difficulty;
	String[] puzzleSizeLabels;
	String[] wordHelpLabels;
	String[] difficultyLabels;

	public Settings() {
		super();
		counter = 0;
		puzzleSize = 0;
		wordHelp = 0;
		difficulty = 0;
	}

	@Override
	public void onBackPressed() {
		// Back press replaces the default navigation: Home is started explicitly and this activity
		// finished.
		Intent intent = new Intent(this, Home.class);
		this.startActivity(intent);
		this.finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// A failure to load the class is swallowed so the screen still opens.
		try {
			// Preload the AsyncTask class
			Class.forName("android.os.AsyncTask");
		} catch (final Throwable ignore) {
		}

		// Hardware acceleration is requested on API level 11 and above, except API 15; it is set
		// on the window before super.onCreate and setContentView.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.enter, R.anim.exit);
		setContentView(R.layout.settings);

		prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		String defaultSize = "10";
		// The default puzzle size follows the screen size class that SplashScreen stores in
		// MatchSession: 8 for small and normal, 10 for large, 12 for extra large. Any other value
		// keeps the initial 10.
		switch (MatchSession.screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			defaultSize = "10";
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			defaultSize = "12";
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			defaultSize = "8";
			break;
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			defaultSize = "8";
			break;
		}
		// The values are stored as strings and parsed here; a stored value that is not a number
		// throws NumberFormatException.
		puzzleSize = Integer.valueOf(prefs.getString("prefPuzzleSize", defaultSize));
		wordHelp = Integer.valueOf(prefs.getString("prefWordHelp", "0"));
		difficulty = Integer.valueOf(prefs.getString("prefDifficulty", "0"));

		final SeekBar barPuzzleSize = (SeekBar) findViewById(R.id.seekBarPuzzleSize);
		final TextView textPuzzleSize = (TextView) findViewById(R.id.textPuzzleSize);
		final SeekBar barWordHelp = (SeekBar) findViewById(R.id.seekBarWordHelp);
		final TextView textWordHelp = (TextView) findViewById(R.id.textWordHelp);
		final SeekBar barDifficulty = (SeekBar) findViewById(R.id.seekBarDifficulty);
		final TextView textDifficulty = (TextView) findViewById(R.id.textDifficulty);

		barDifficulty.setProgress(difficulty);
		// The size bar's progress is the puzzle size minus 5. For example, size 8 shows as
		// progress 3 and size 12 as progress 7.
		barPuzzleSize.setProgress(puzzleSize - 5);
		barWordHelp.setProgress(wordHelp);

		puzzleSizeLabels = getResources().getStringArray(R.array.puzzle_size_labels);
		wordHelpLabels = getResources().getStringArray(R.array.word_help_labels);
		difficultyLabels = getResources().getStringArray(R.array.difficulty_labels);

		// Each label is picked by its bar's current progress, so each array needs an entry for
		// every progress value its bar can reach.
		textPuzzleSize.setText(puzzleSizeLabels[barPuzzleSize.getProgress()]);
		textWordHelp.setText(wordHelpLabels[barWordHelp.getProgress()]);
		textDifficulty.setText(difficultyLabels[barDifficulty.getProgress()]);
		barPuzzleSize.setOnSeekBarChangeListener(new PuzzleSizeSeekListener(this));
		barWordHelp.setOnSeekBarChangeListener(new WordHelpSeekListener(this));
		barDifficulty.setOnSeekBarChangeListener(new DifficultySeekListener(this));

		findViewById(R.id.playagain).setOnClickListener(new PlayAgainClickListener(this));
		findViewById(R.id.home).setOnClickListener(new HomeClickListener(this));

		// Sizes below 8 (progress below 3) disable the difficulty bar and set its progress to 1.
		if (puzzleSize - 5 < 3) {
			barDifficulty.setEnabled(false);
			barDifficulty.setProgress(1);
		}

		final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy.ttf");

		((TextView) (findViewById(R.id.toldo))).setTypeface(font);

		// On screens that SplashScreen flagged as screen43 (width/height of at least 0.75), the
		// word help row is collapsed to zero size and prefWordHelp is reset to "0".
		if (prefs.getBoolean("screen43", false)) {
			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0, 0);
			findViewById(R.id.layoutWordHelp).setLayoutParams(params);
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putString("prefWordHelp", "0");
			editor.commit();
		}
	}

	/**
	 * Clicks on this screen's buttons go to the listener objects attached in onCreate, so this
	 * method does nothing.
	 */
	@Override
	public void onClick(final View arg0) {
	}

}
