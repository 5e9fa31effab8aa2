/*
 * PauseSeekListener's resume-at-max behaviour, bound to a MatchPause screen.
 */
package com.valvania.view;

final class MatchPauseSeekListener extends PauseSeekListener {

	MatchPauseSeekListener(final MatchPause matchPause) {
		super(matchPause);
	}
}
