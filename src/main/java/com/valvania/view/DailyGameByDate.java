/*
 * onCreate shows the dialog, builds the puzzle name and hands it to DailyLoadTask. The dialog is a
 * package field, so other classes and DailyGameByDateTest can reach it.
 */
package com.valvania.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.valvania.wordpuzzle.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens today's daily puzzle, "daily_" and the date as yyyyMMdd, while a progress dialog shows.
 */
public class DailyGameByDate extends Activity {

	ProgressDialog progressDialog;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emptylayout);
		progressDialog = ProgressDialog.show(this, "", getString(R.string.loading));
		// Locale.US keeps the eight digits ASCII under any device locale.
		final String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
		new DailyLoadTask(this, "daily_" + today).execute();
	}
}
