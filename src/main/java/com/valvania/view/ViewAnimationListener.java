/*
 * Only onAnimationEnd acts, starting MainActivity from the Home held by the
 * AnimationClickListener. Home is not finished, so Back returns to it.
 */
package com.valvania.view;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

// Opens the puzzle once the play button's click animation has ended
final class ViewAnimationListener implements Animation.AnimationListener {

	ViewAnimationListener(final AnimationClickListener listener, final View view2) {
		super();
		clickListener = listener;
		view = view2;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// HomeTest sees no activity right after the click, and sees MainActivity once the main
		// looper has run for one second.
		final Home home = clickListener.home;
		home.startActivity(new Intent(home, MainActivity.class));
	}

	final AnimationClickListener clickListener;
	final View view;
}
