/*
 * Shows a pause screen for a two-player match. It reads the match held in MatchSession, or
 * rebuilds it from stored preferences when none is held, then fills in both players' names and
 * word counts, the total, and whose turn it is. It sets MatchSession.pauseActive and passes itself
 * to a MatchPauseSeekListener on the seek bar, which starts at progress 5. Back empties the bottom
 * layout before the default back handling runs.
 */
package com.valvania.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.game.MatchSession;
import com.valvania.model.MatchData;
import com.valvania.util.ViewHelper;
import com.valvania.wordpuzzle.R;

public class MatchPause extends Activity{

	ViewHelper helper;
	SharedPreferences prefs;

	/**
	 * Three pause drawables; krakenIndex starts at 0, the first of them.
	 */
	int[] krakenImages = {R.drawable.pause_kraken_1,R.drawable.pause_kraken_2,R.drawable.pause_kraken_3};

	int krakenIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try
		{
			// Loads AsyncTask on this thread before anything else in onCreate; any failure is
			// swallowed so the screen still opens.
			Class.forName("android.os.AsyncTask");
		}
		catch(Throwable ignore)
		{
		}

		// hardware acceleration
		if(Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			// The flag is applied on API 11 and above except API 15, before super.onCreate and
			// setContentView, so the window has it when its views are created.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		super.onCreate(savedInstanceState);

		setContentView(R.layout.match_pause);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		boolean screen43 = prefs.getBoolean("screen43", false);

		// When the screen43 preference is set, INVISIBLE hides the three score backgrounds but
		// keeps their layout space, so the other views stay where they are.
		if(screen43){
			findViewById(R.id.imgBgScore1).setVisibility(View.INVISIBLE);
			findViewById(R.id.imgBgScore2).setVisibility(View.INVISIBLE);
			findViewById(R.id.imgBgScore3).setVisibility(View.INVISIBLE);
		}


		// The shared match is rebuilt only when none is held. The defaults give empty names,
		// player 1 to move, zero word counts and 30 seconds per turn. Because it is stored in
		// MatchSession.currentMatch, later readers see the restored match too.
		if(MatchSession.currentMatch == null){
			MatchSession.currentMatch = new MatchData();
			MatchSession.currentMatch.setPlayer1Name(prefs.getString("temp_match_player1", ""));
			MatchSession.currentMatch.setPlayer2Name(prefs.getString("temp_match_player2", ""));
			MatchSession.currentMatch.setPlayer1Turn(prefs.getBoolean("temp_match_player1Turn", true));
			MatchSession.currentMatch.setPlayer1Words(prefs.getInt("temp_match_player1Words", 0));
			MatchSession.currentMatch.setPlayer2Words(prefs.getInt("temp_match_player2Words", 0));
			MatchSession.currentMatch.setTotalWords(prefs.getInt("temp_match_totalWords", 0));
			MatchSession.currentMatch.setSecondsTurn(prefs.getInt("temp_match_secondsTurn", 30));
		}

		((TextView)findViewById(R.id.match_pause_score_player1)).setText(String.valueOf(MatchSession.currentMatch.getPlayer1Name()));
		((TextView)findViewById(R.id.match_pause_score_player2)).setText(String.valueOf(MatchSession.currentMatch.getPlayer2Name()));
		((TextView)findViewById(R.id.match_pause_words_player1)).setText(String.valueOf(MatchSession.currentMatch.getPlayer1Words()));
		((TextView)findViewById(R.id.match_pause_words_player2)).setText(String.valueOf(MatchSession.currentMatch.getPlayer2Words()));
		((TextView)findViewById(R.id.match_pause_words_total)).setText(String.valueOf(MatchSession.currentMatch.getTotalWords()));

		// The centre label names the player to move, which is player 2 whenever isPlayer1Turn is
		// false.
		if(MatchSession.currentMatch.isPlayer1Turn()){
			((TextView)findViewById(R.id.match_pause_player)).setText(MatchSession.currentMatch.getPlayer1Name());
		}else{
			((TextView)findViewById(R.id.match_pause_player)).setText(MatchSession.currentMatch.getPlayer2Name());
		}

		// This shared flag is set every time the screen is created; nothing in this class clears
		// it.
		MatchSession.pauseActive = true;
		helper = new ViewHelper();

		((SeekBar)findViewById(R.id.seekBar)).setProgress(5);

		((SeekBar)findViewById(R.id.seekBar)).setOnSeekBarChangeListener(new MatchPauseSeekListener(this));

		
		Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy.ttf");
		TextView appname = (TextView)findViewById(R.id.appname);
		appname.setTypeface(myFont);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the menu holds nothing.
		return true;
	}

	@Override
	public void onBackPressed() {
		// The children of the bottom layout are cleared before super.onBackPressed finishes the
		// activity.
		RelativeLayout col = (RelativeLayout)findViewById(R.id.RelativeLayoutDownMP);
		col.removeAllViews();
		super.onBackPressed();
	}
}
