/*
 * Besides clearing Home's counter, onTouch returns true, so each touch on the view is reported as
 * consumed and does not pass on to other handlers.
 */
package com.valvania.view;

import android.view.MotionEvent;
import android.view.View;

// Resets the home counter on every touch
final class HomeTouchListener implements View.OnTouchListener {

	HomeTouchListener(final Home homeactivity) {
		super();
		home = homeactivity;
	}

	@SuppressWarnings("unused")
	@Override
	public final boolean onTouch(final View view, final MotionEvent motionevent) {
		home.counter = 0;
		return true;
	}

	final Home home;
}
