/*
 * MainActivity starts with a plain intent, so the name travels through MatchSession.puzzleName and
 * must be set before the start.
 */
package com.valvania.view;

import android.content.Intent;

import com.game.MatchSession;

// Opens the task's puzzle on the UI thread
final class LoadingRunnable implements Runnable {

	LoadingRunnable(final DailyLoadTask task2) {
		super();
		task = task2;
	}

	@Override
	public final void run() {
		MatchSession.puzzleName = task.name;
		task.activity.startActivity(new Intent(task.activity, MainActivity.class));
	}

	final DailyLoadTask task;
}
