/*
 * Plays the click animation loaded from resources on the tapped view, then attaches a
 * ViewAnimationListener built from this listener and that view. The Home passed in stays reachable
 * through the home field.
 */
package com.valvania.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valvania.wordpuzzle.R;

final class AnimationClickListener implements View.OnClickListener {

	AnimationClickListener(final Home home2) {
		super();
		home = home2;
	}

	@Override
	public final void onClick(final View view) {
		final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.click);

		view.startAnimation(animation);
		animation.setAnimationListener(new ViewAnimationListener(this, view));
	}

	final Home home;
}
