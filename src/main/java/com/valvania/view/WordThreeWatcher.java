/*
 * Checks word3Field and reveals word4Field once word3Field holds text.
 */
package com.valvania.view;

final class WordThreeWatcher extends WordOneWatcher {

	WordThreeWatcher(final New_Game game2) {
		super(game2, game2.word3Field, game2.word4Field);
	}
}
