/*
 * On click, starts New_Game from Home and then finishes Home, so that Home instance is removed
 * from the back stack.
 */
package com.valvania.view;

import android.content.Intent;
import android.view.View;

final class NewGameClickListener implements View.OnClickListener {

	NewGameClickListener(final Home home2) {
		super();
		home = home2;
	}

	@Override
	public final void onClick(final View v) {
		final Intent customGameIntent = new Intent().setClass(home, New_Game.class);
		home.startActivity(customGameIntent);
		home.finish();
	}

	final Home home;
}
