/*
 * WordHelpSeekListener's label-and-store behaviour, bound to textDifficulty, difficultyLabels and
 * "prefDifficulty".
 */
package com.valvania.view;

import com.valvania.wordpuzzle.R;

final class DifficultySeekListener extends WordHelpSeekListener {

	DifficultySeekListener(final Settings settings2) {
		super(settings2, R.id.textDifficulty, settings2.difficultyLabels, "prefDifficulty");
	}
}
