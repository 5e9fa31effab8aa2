/*
 * Collects up to five words for a new game and hands sending to a GameSender, which listens to
 * both the send button and the WhatsApp button. Only the first word field is visible at start.
 * Each field has its own watcher built with this activity, and hasNoErrors lets callers check that
 * no field carries an error. The layout is adjusted for the screen43 preference and for languages
 * other than Spanish or English, which lose the WhatsApp button. Results for request codes 1001
 * and 1002 close the screen, and Back returns to Home.
 */
package com.valvania.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.EventTracker;
import com.core.GameSender;
import com.valvania.wordpuzzle.R;

import support.GameHelper;

public class New_Game extends Activity {

	EditText word1Field,word2Field,word3Field,word4Field,word5Field;
	TextView sendButton;
	GameHelper helper= new GameHelper();
	public ProgressDialog progressDialog;
	GameSender gameSender;
	String title ="New Game";
	static {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}
	SharedPreferences prefs;

	public static String createGameUrl = "http://games.example/create_game.php";
	
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		try
		{
			Class.forName("android.os.AsyncTask");
		}
		catch(Throwable ignore)
		{
		}

		// hardware acceleration
		if(Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_game);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Called right after setContentView so the enter and exit animations apply to this
		// transition.
		this.overridePendingTransition(R.anim.enter, R.anim.exit);

		// One GameSender instance serves as the click listener for both send controls below.
		gameSender = new GameSender(New_Game.this);

		boolean screen43 = prefs.getBoolean("screen43", false);
		// A 0×0 size with zero weight collapses blankView so it takes no space in its
		// LinearLayout.
		if(screen43){
			View blank = findViewById(R.id.blankView);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,0,0.0f);
			blank.setLayoutParams(params);
		}

		sendButton = (TextView)findViewById(R.id.buttonSend);
		sendButton.setOnClickListener(gameSender);
		findViewById(R.id.send_game_new_whatsapp).setOnClickListener(gameSender);

		word1Field = (EditText)findViewById(R.id.word1);
		word2Field = (EditText)findViewById(R.id.word2);
		word3Field = (EditText)findViewById(R.id.word3);
		word4Field = (EditText)findViewById(R.id.word4);
		word5Field = (EditText)findViewById(R.id.word5);


		word1Field.addTextChangedListener(new WordOneWatcher(this));
		word2Field.addTextChangedListener(new WordTwoWatcher(this));
		word3Field.addTextChangedListener(new WordThreeWatcher(this));
		word4Field.addTextChangedListener(new WordFourWatcher(this));
		word5Field.addTextChangedListener(new WordFiveWatcher(this));

		EventTracker.trackEvent("Send Game");


		Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy.ttf");
		TextView appname = (TextView)findViewById(R.id.toldo);
		appname.setTypeface(myFont);

		// Fields 2 to 5 start hidden, so only word1 is shown; INVISIBLE still reserves their
		// space.
		word2Field.setVisibility(View.INVISIBLE);
		word3Field.setVisibility(View.INVISIBLE);
		word4Field.setVisibility(View.INVISIBLE);
		word5Field.setVisibility(View.INVISIBLE);

		// The language defaults to "es", so an unset preference counts as Spanish and keeps the
		// WhatsApp button.
		if(!(prefs.getString("prefLanguage", "es").equals("es") || prefs.getString("prefLanguage", "es").equals("en"))){
			TextView whats = (TextView)findViewById(R.id.send_game_new_whatsapp);
			LinearLayout.LayoutParams wp = new LinearLayout.LayoutParams(0,0,0.0f);
			whats.setLayoutParams(wp);

			LinearLayout layout_button_send = (LinearLayout)findViewById(R.id.layout_button_send);
			// The send layout spans the full width with weight 2.5, taking the space the collapsed
			// WhatsApp view gave up.
			LinearLayout.LayoutParams bs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0,2.5f);
			
			// Converts 15 dp to pixels for the current density; at density 2.0, for example, the
			// result is 30 px, used as the top and right margins.
			int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
			bs.setMargins(0,px,px,0);

			layout_button_send.setLayoutParams(bs);
		}
	}

	/**
	 * Runs on every focus change, gained or lost, and does not call super. Each time, it forces
	 * the soft keyboard to stay visible and puts the cursor in word1.
	 */
	public void onWindowFocusChanged(boolean hasFocus){
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		word1Field.requestFocus();
	}

	// True when none of the word fields shows an error.
	public static boolean hasNoErrors(New_Game game) {
		// Starts from word1 and turns false as soon as any later field has an error. For example,
		// if only word3 is in error the steps give true, true, false, false, and false is
		// returned.
		boolean valid = game.word1Field.getError() == null;
		valid = game.word2Field.getError() != null ? false : valid;
		valid = game.word3Field.getError() != null ? false : valid;
		valid = game.word4Field.getError() != null ? false : valid;
		return game.word5Field.getError() == null ? valid : false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);

		// Both codes behave alike: RESULT_OK finishes this screen and any other result leaves it
		// open. Other request codes are ignored.
		switch(requestCode) {
		case (1001) : {
			if (resultCode == Activity.RESULT_OK) {
				finish();
			}
			break;
		}
		case (1002) : {
			if (resultCode == Activity.RESULT_OK) {
				finish();
			}
			break;
		}
		} 
	}

	public void onBackPressed() {
		// Opens Home explicitly and finishes this screen instead of the default Back behaviour.
		Intent i= new Intent(New_Game.this, Home.class);
		startActivity(i);
		finish();
	}
}
