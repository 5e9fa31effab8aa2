/*
 * Completion screen at the end of a game. It raises the current puzzle's stars from MatchSession's
 * puzzle name and the secondsGame extra, and it wires the share, store and close buttons.
 * Lifecycle events and activity results are forwarded to a UiLifecycleHelper. Unlike ShareDialog,
 * it does not fill star images or read the share text and source extras.
 */
package com.valvania.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.game.EventTracker;
import com.game.MatchSession;
import com.game.StarManager;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.valvania.wordpuzzle.R;

public class ShareDialogComplete extends BaseGameActivity implements View.OnClickListener {
	SharedPreferences prefs;
	int counter = 0;
	UiLifecycleHelper uiHelper;
	String source = "";

	@Override
	protected void onDestroy() {
		// After the helper is destroyed, the sharebox children are cleared and an empty layout is
		// set as the content view.
		super.onDestroy();
		if (this.uiHelper != null) {
			this.uiHelper.onDestroy();
		}
		((RelativeLayout)findViewById(R.id.sharebox)).removeAllViews();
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
		// The content view is set before the try block, so the sharebox lookup inside it finds its
		// view.
		this.setContentView(R.layout.share_dialog_complete);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// If creating the helper fails, the error is logged and uiHelper may stay null; onDestroy,
		// onResume, onPause and onActivityResult check for that.
		try {
			this.uiHelper = new UiLifecycleHelper(this, null);
			this.uiHelper.onCreate(savedInstanceState);

			final RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.sharebox);
			final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.setMargins(15, 0, 0, 15);

		} catch (final Exception e) {
			CrashReporter.logException(e);
			System.out.println("Error google plus 1");
		}
		final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy.ttf");
		((TextView) this.findViewById(R.id.shareHeader)).setTypeface(font);

		// getExtras() is dereferenced directly, so the intent must carry extras. A missing
		// secondsGame reads as 0 and counts as fast.
		final int secondsGame = getIntent().getExtras().getInt("secondsGame");

		final String puzzleName = MatchSession.puzzleName;
		// Games of 120 seconds or less count as fast: 120 gives true, 121 gives false.
		final boolean fastGame = secondsGame < 121 ? true : false;
		final int currentStars = StarManager.getStarState(getApplicationContext(), puzzleName);
		// State 111 leaves the stars unchanged. Otherwise 0 passes (true, false, fast), 100 and
		// 110 pass (true, true, fast), and 101 passes (true, true, true) to setStars. Any other
		// state is left unchanged.
		if (currentStars != 111) {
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

		}
		this.findViewById(R.id.shareWa).setOnClickListener(new CompleteWaClickListener(this));
		this.findViewById(R.id.shareFb).setOnClickListener(new CompleteFbClickListener(this));
		((ImageView) this.findViewById(R.id.share_dialog_complete_badge)).setAlpha(125);
		// Both the store button and closeButton are routed to this activity's onClick.
		this.findViewById(R.id.buttonPlayStore).setOnClickListener(this);
		this.findViewById(R.id.closeButton).setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		return true;
	}

	@Override
	public void onClick(final View v) {
		// Both checks run on every click and compare views by identity. The store button logs the
		// "Complete +Click" event and opens the store page with an ACTION_VIEW intent.
		if (v == findViewById(R.id.buttonPlayStore)) {
			EventTracker.trackEvent("Complete +Click");
			final Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Example+Games+Studio"));
			startActivity(intent);
		}
		if (v == this.findViewById(R.id.closeButton)) {
			this.finish();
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

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (this.uiHelper != null) {
				this.uiHelper.onResume();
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
	public void onSignInSucceeded() {
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed to the Facebook helper, if any, with CompleteResultCallback.
		if (this.uiHelper != null) {
			this.uiHelper.onActivityResult(requestCode, resultCode, data, new CompleteResultCallback(this));
		}
	}

}
