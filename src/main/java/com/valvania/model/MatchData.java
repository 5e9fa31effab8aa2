/*
 * A mutable holder with no checks: setters store values as given, and nothing derives one field
 * from another.
 */
package com.valvania.model;

/**
 * A two-player match: the players, whose turn it is, their word counts and the turn's time.
 */
public class MatchData {

	/**
	 * Names stay null until set; getters return whatever was stored.
	 */
	private String player1Name;
	private String player2Name;
	/**
	 * true means player 1 moves; a new MatchData starts false, so it is player 2's turn until this
	 * is set.
	 */
	private boolean player1Turn;
	private int player1Words;
	private int player2Words;
	/**
	 * Kept on its own; changing either player's count leaves it unchanged.
	 */
	private int totalWords;
	private int secondsTurn;

	public String getPlayer1Name() {
		return player1Name;
	}

	public void setPlayer1Name(final String name) {
		player1Name = name;
	}

	public String getPlayer2Name() {
		return player2Name;
	}

	public void setPlayer2Name(final String name) {
		player2Name = name;
	}

	public boolean isPlayer1Turn() {
		return player1Turn;
	}

	public void setPlayer1Turn(final boolean turn) {
		player1Turn = turn;
	}

	public int getPlayer1Words() {
		return player1Words;
	}

	public void setPlayer1Words(final int words) {
		player1Words = words;
	}

	public int getPlayer2Words() {
		return player2Words;
	}

	public void setPlayer2Words(final int words) {
		player2Words = words;
	}

	public int getTotalWords() {
		return totalWords;
	}

	public void setTotalWords(final int words) {
		totalWords = words;
	}

	public void setSecondsTurn(final int seconds) {
		secondsTurn = seconds;
	}
}
