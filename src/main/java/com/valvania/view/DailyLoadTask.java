/*
 * Background task for DailyGameByDate: doInBackground only posts a LoadingRunnable to the UI
 * thread and returns null at once. onPostExecute then dismisses the activity's progressDialog and
 * finishes the activity; name keeps the channel name given to the constructor.
 */
package com.valvania.view;

import android.os.AsyncTask;

final class DailyLoadTask extends AsyncTask {

	DailyLoadTask(final DailyGameByDate dailygamebydate, final String channelName) {
		super();
		activity = dailygamebydate;
		this.name = channelName;
	}

	@Override
	protected final Object doInBackground(final Object... aobj) {
		activity.runOnUiThread(new LoadingRunnable(this));
		return null;

	}

	@Override
	protected final void onPostExecute(final Object obj) {
		this.activity.progressDialog.dismiss();
		this.activity.finish();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

	final DailyGameByDate activity;
	String name;
}
