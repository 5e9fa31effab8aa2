/*
 * Plain static fields, one copy per process; screens assign and read them directly, with no
 * synchronization or reset.
 */
package com.game;

import com.valvania.model.MatchData;

/**
 * The state of the running game that the screens share.
 */
public final class MatchSession {

	private MatchSession() {
		super();
	}

	public static String puzzleName;
	public static int screenSize;
	public static MatchData currentMatch;
	public static boolean pauseActive;
}
