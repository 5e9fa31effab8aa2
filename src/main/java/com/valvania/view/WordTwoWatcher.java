/*
 * Checks word2Field and reveals word3Field once word2Field holds text.
 */
package com.valvania.view;

final class WordTwoWatcher extends WordOneWatcher {

	WordTwoWatcher(final New_Game game2) {
		super(game2, game2.word2Field, game2.word3Field);
	}
}
