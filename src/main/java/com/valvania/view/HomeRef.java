/*
 * Holds one Home reference, set once in the constructor.
 */
package com.valvania.view;

final class HomeRef {

	HomeRef(final Home home1) {
		super();
		home = home1;
	}

	final Home home;
}
