/*
 * Share screen opened after a game or a gift. It reads textToShare, createSend, secondsGame and
 * source from the starting intent and the puzzle name from MatchSession. The source picks the
 * layout: "GiftSend" replaces the share buttons with a send button, and "plusbutton" swaps in its
 * own header, text and button. When a puzzle name is set, the puzzle's stars are raised through
 * StarManager and that many star images are filled. A UiLifecycleHelper created in onCreate is
 * forwarded the resume, pause, destroy and activity-result events.
 */
package com.valvania.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.crash.reporting.CrashReporter;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.game.MatchSession;
import com.game.StarManager;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.valvania.wordpuzzle.R;

public class ShareDialog extends BaseGameActivity implements View.OnClickListener {
	SharedPreferences prefs;
	int counter = 0;
	UiLifecycleHelper uiHelper;
	/**
	 * Replaced in onCreate by the intent's "source" extra. Starting intents must carry that extra,
	 * because onCreate and onResume call equals on it.
	 */
	String source = "";

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.uiHelper != null) {
			this.uiHelper.onDestroy();
		}
		((RelativeLayout)this.findViewById(R.id.sharebox)).removeAllViews();
		setContentView(R.layout.emptylayout);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		try {
			// Preload the AsyncTask class
			Class.forName("android.os.AsyncTask");
		} catch (final Throwable ignore) {
		}

		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		super.onCreate(savedInstanceState);

		// The helper has no status callback. It must get onCreate with the saved state before
		// onResume, onPause and onActivityResult forward to it.
		this.uiHelper = new UiLifecycleHelper(this, null);
		this.uiHelper.onCreate(savedInstanceState);

		String textToShare = getIntent().getStringExtra("textToShare");
		// getExtras() is dereferenced directly, so the intent must carry extras. A missing
		// secondsGame reads as 0, which counts as a fast game below.
		final Boolean createSend = getIntent().getExtras().getBoolean("createSend");
		final int secondsGame = getIntent().getExtras().getInt("secondsGame");
		final String puzzleName = MatchSession.puzzleName;

		source = getIntent().getStringExtra("source");

		this.setContentView(R.layout.share_dialog);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// For any source other than "GiftSend", an exception while preparing the share box is
		// logged and the screen still opens.
		if (!source.equals("GiftSend")) {
			try {
				final RelativeLayout layout = (RelativeLayout) findViewById(R.id.sharebox);
				final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				if (source.equals("plusbutton")) {

					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					params.addRule(RelativeLayout.BELOW, R.id.sharetext);
					params.setMargins(0, 20, 0, 0);
				} else {
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.setMargins(0, 0, 0, 25);
				}

			} catch (final Exception e) {
				CrashReporter.logException(e);
				System.out.println("Error google plus 1");
			}
		} else {
			// For a sent gift, shareWa, shareFb and shareplz are hidden, and playshare is shown
			// with the send label and handled by GiftSendClickListener.
			this.findViewById(R.id.shareWa).setVisibility(View.GONE);
			this.findViewById(R.id.shareFb).setVisibility(View.GONE);
			this.findViewById(R.id.playshare).setVisibility(View.VISIBLE);
			this.findViewById(R.id.shareplz).setVisibility(View.GONE);
			((TextView) this.findViewById(R.id.playshare)).setText(getResources().getString(R.string.button_send));
			this.findViewById(R.id.playshare).setOnClickListener(new GiftSendClickListener(this));
		}

		if (puzzleName != null && puzzleName != "plusbutton") {
			this.findViewById(R.id.getstars).setVisibility(View.VISIBLE);
			this.findViewById(R.id.stars).setVisibility(View.VISIBLE);

			// Games of 120 seconds or less count as fast: 120 gives true, 121 gives false.
			final boolean fastGame = secondsGame < 121 ? true : false;
			final int currentStars = StarManager.getStarState(getApplicationContext(), puzzleName);
			// State 111 finishes the dialog. Otherwise the state picks the flags passed to
			// setStars: 0 passes (true, false, fast), 100 and 110 pass (true, true, fast), and 101
			// passes (true, true, true). Any other state is left unchanged.
			if (currentStars == 111) {
				this.finish();
			} else {
				// Raise the stars of this puzzle according to its current state
				if (currentStars == 0)
				{
					StarManager.setStars(getApplicationContext(), puzzleName, true, false, fastGame);
				}
				if (currentStars == 100)
				{
					StarManager.setStars(getApplicationContext(), puzzleName, true, true, fastGame);
				}
				if (currentStars == 101)
				{
					StarManager.setStars(getApplicationContext(), puzzleName, true, true, true);
				}
				if (currentStars == 110)
				{
					StarManager.setStars(getApplicationContext(), puzzleName, true, true, fastGame);
				}
				// The state is read again after the update. If it is now 111, getstars is hidden
				// and the full-stars string is appended to the share text: "abc" becomes "abc, "
				// followed by that string.
				if (StarManager.getStarState(getApplicationContext(), puzzleName) == 111) {
					this.findViewById(R.id.getstars).setVisibility(View.GONE);
					((TextView) this.findViewById(R.id.getstars)).setText(R.string.share_dialog_fullstars);
					textToShare = textToShare + ", " + getResources().getString(R.string.share_dialog_fullstars);
				}
			}

			// Star views are looked up by the names "star1", "star2" and so on up to the puzzle's
			// star count. The layout needs a view for every index, or findViewById returns null
			// and setImageResource throws.
			for (int i = 1; i <= StarManager.getStarCount(getApplicationContext(), puzzleName); i++) {
				final int id = getResources().getIdentifier("star" + i, "id", getApplicationContext().getPackageName());
				final ImageView star = ((ImageView) this.findViewById(id));
				star.setImageResource(R.drawable.star);
			}
		}

		// The "plusbutton" source sets its own header and sharetext strings, hides shareWa,
		// shareFb and shareplz, and makes playshare run PlusButtonClickListener.
		if (source.equals("plusbutton")) {

			((TextView) this.findViewById(R.id.shareHeader)).setText(R.string.share_dialog_plusbutton_tittle);
			((TextView) this.findViewById(R.id.sharetext)).setText(R.string.share_dialog_plusbutton_desc);
			this.findViewById(R.id.shareWa).setVisibility(View.GONE);
			this.findViewById(R.id.shareFb).setVisibility(View.GONE);
			this.findViewById(R.id.shareplz).setVisibility(View.GONE);
			this.findViewById(R.id.playshare).setVisibility(View.VISIBLE);
			this.findViewById(R.id.playshare).setOnClickListener(new PlusButtonClickListener(this));
		}

		((TextView) this.findViewById(R.id.sharetext)).setText(textToShare);
		this.findViewById(R.id.shareWa).setOnClickListener(new ShareWaClickListener(this));
		this.findViewById(R.id.shareFb).setOnClickListener(new ShareFbClickListener(this));

		final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy.ttf");
		((TextView) this.findViewById(R.id.shareHeader)).setTypeface(font);

		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		final int playedTimes = settings.getInt("playedTimes", 0);

		final boolean dontshowagain = settings.getBoolean("dontshowagain", false);
		final int rateTry = settings.getInt("rateTry", 0);

		if (playedTimes % 2 == 0) {
			if (dontshowagain || rateTry > 1) {
				final boolean coppa = true;
				if (!coppa) {
				}
			}
		}

		// Only closeButton is routed to this activity's onClick.
		this.findViewById(R.id.closeButton).setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Returns true without inflating any items.
		return true;
	}

	@Override
	public void onClick(final View v) {
		// The clicked view is compared by identity with the closeButton found by id, and only that
		// button closes the dialog.
		if (v == this.findViewById(R.id.closeButton)) {
			this.finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (this.uiHelper != null) {
				this.uiHelper.onResume();
			}
			if (!source.equals("GiftSend")) {
			}
		} catch (final Exception e) {
			System.out.println("Error google plus");
			CrashReporter.logException(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.uiHelper != null) {
			this.uiHelper.onPause();
		}
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		try {
			// On each focus change, shareFb is hidden when the device cannot present the share
			// dialog feature; any exception from the check is logged.
			if (!FacebookDialog.canPresentShareDialog(getApplicationContext(), FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
				this.findViewById(R.id.shareFb).setVisibility(View.GONE);
			}
		} catch (final Exception e) {
			CrashReporter.logException(e);
		}
	}

	/**
	 * Sign-in results from BaseGameActivity trigger no action here or in onSignInFailed.
	 */
	@Override
	public void onSignInSucceeded() {
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 with RESULT_OK sets MatchSession.puzzleName to "plusbutton", opens
		// MainActivity and finishes this dialog.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				final Intent attempt2 = new Intent(getApplicationContext(), MainActivity.class);
				MatchSession.puzzleName = "plusbutton";
				startActivity(attempt2);
				this.finish();
			}
		}

		// Every result, including request code 1, is also passed to the helper with a
		// ShareResultCallback.
		this.uiHelper.onActivityResult(requestCode, resultCode, data, new ShareResultCallback(this));
	}

}
