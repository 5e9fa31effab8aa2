/*
 * Shows a plain pause screen. It sets MatchSession.pauseActive, starts the seek bar at progress 5,
 * and passes itself to a PauseSeekListener that handles changes. It works like MatchPause without
 * the match details, and it saves no instance state. Back empties the bottom layout before the
 * default back handling runs.
 */
package com.valvania.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.game.MatchSession;
import com.valvania.util.ViewHelper;
import com.valvania.wordpuzzle.R;

public class Pause extends Activity{

	ViewHelper helper;
	SharedPreferences prefs;

	int[] krakenImages = {R.drawable.pause_kraken_1,R.drawable.pause_kraken_2,R.drawable.pause_kraken_3};

	int krakenIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try
		{
			// Loads AsyncTask before the rest of onCreate; any failure is ignored.
			Class.forName("android.os.AsyncTask");
		}
		catch(Throwable ignore)
		{
		}

		// hardware acceleration
		if(Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
			}
		}

		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.pause);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		MatchSession.pauseActive = true;
		helper = new ViewHelper();

		((SeekBar)findViewById(R.id.seekBar)).setProgress(5);

		((SeekBar)findViewById(R.id.seekBar)).setOnSeekBarChangeListener(new PauseSeekListener(this));

		
		Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy.ttf");
		TextView appname = (TextView)findViewById(R.id.appname);
		appname.setTypeface(myFont);
	}

	/**
	 * Empty and without a call to super, so nothing, not even view state, is put into outState.
	 */
	protected void onSaveInstanceState(Bundle outState) {
	
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onBackPressed() {
		// The children of the bottom layout are removed before super.onBackPressed finishes the
		// activity.
		RelativeLayout col = (RelativeLayout)findViewById(R.id.RelativeLayoutDownP);
		col.removeAllViews();
		super.onBackPressed();
	}
}
