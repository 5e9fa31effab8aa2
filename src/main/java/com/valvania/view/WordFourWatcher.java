/*
 * Checks word4Field and reveals word5Field once word4Field holds text.
 */
package com.valvania.view;

final class WordFourWatcher extends WordOneWatcher {

	WordFourWatcher(final New_Game game2) {
		super(game2, game2.word4Field, game2.word5Field);
	}
}
