/*
 * Last field: the next field is null, so only the letter check runs.
 */
package com.valvania.view;

final class WordFiveWatcher extends WordOneWatcher {

	WordFiveWatcher(final New_Game game2) {
		super(game2, game2.word5Field, null);
	}
}
