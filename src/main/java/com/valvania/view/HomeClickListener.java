/*
 * Changes to how Settings exits belong in its onBackPressed, which both this button and the Back
 * key run.
 */
package com.valvania.view;

import android.view.View;

// Leaves Settings for Home, as Back does
final class HomeClickListener implements View.OnClickListener {

	HomeClickListener(final Settings settings2) {
		super();
		settings = settings2;
	}

	@Override
	public final void onClick(final View v) {
		settings.onBackPressed();
	}

	final Settings settings;
}
