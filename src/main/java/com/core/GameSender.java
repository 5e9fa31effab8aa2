/*
 * Checks the form, posts the filled-in words to New_Game.createGameUrl and shares the number the
 * server answers. onClick runs the checks, shows a progress dialog kept in game.progressDialog,
 * then calls createGame. Any exception from the request or the answer dismisses that dialog, shows
 * send_failed and is logged. The clicked view picks the target: the WhatsApp button gets request
 * code 1001, and every other view gets the chooser with 1002.
 */
package com.core;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.crash.reporting.CrashReporter;
import com.valvania.view.New_Game;
import com.valvania.wordpuzzle.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends New_Game's words to the game server and shares the new game's id, to WhatsApp from its
 * button and through the chooser from the send button.
 */
public final class GameSender implements View.OnClickListener {

	public GameSender(final New_Game game2) {
		super();
		game = game2;
	}

	@Override
	public final void onClick(final View v) {
		final EditText word1 = (EditText) game.findViewById(R.id.word1);
		if (word1.getText().length() == 0) {
			word1.setError(game.getString(R.string.word_empty));
			return;
		}
		if (!New_Game.hasNoErrors(game)) {
			return;
		}
		// Shown only after both checks pass, so a rejected click leaves progressDialog as it was.
		game.progressDialog = ProgressDialog.show(game, "", game.getString(R.string.sending));
		try {
			final String id = createGame();
			final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, game.getString(R.string.share_game, id));
			// Dismissed before the share starts; the catch below dismisses it on every failure
			// path.
			game.progressDialog.dismiss();
			if (v.getId() == R.id.send_game_new_whatsapp) {
				share.setPackage("com.whatsapp");
				game.startActivityForResult(share, 1001);
			} else {
				game.startActivityForResult(Intent.createChooser(share, game.getString(R.string.share_title)), 1002);
			}
		} catch (final Exception e) {
			game.progressDialog.dismiss();
			Toast.makeText(game, R.string.send_failed, Toast.LENGTH_LONG).show();
			CrashReporter.logException(e);
		}
	}

	// POSTs the words that are filled in and answers the id that the server gives the game
	private String createGame() throws IOException {
		final StringBuilder form = new StringBuilder();
		final int[] fields = { R.id.word1, R.id.word2, R.id.word3, R.id.word4, R.id.word5 };
		for (int i = 0; i < fields.length; i++) {
			final String word = ((EditText) game.findViewById(fields[i])).getText().toString();
			if (word.length() > 0) {
				// Empty fields are skipped, but the numbers stay by position: "casa", blank,
				// "gato" gives word1=casa&word3=gato.
				form.append(form.length() == 0 ? "" : "&").append("word").append(i + 1).append('=')
						.append(URLEncoder.encode(word, "UTF-8"));
			}
		}
		final HttpURLConnection connection = (HttpURLConnection) new URL(New_Game.createGameUrl).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			final OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			// The body is closed before the reply is read; an HTTP error status makes
			// getInputStream throw IOException.
			out.close();
			final BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			// readLine drops the line end and trim drops the spaces, so " 007" comes back as "7".
			// An empty body gives null, the trim throws, and onClick treats that as a failed send.
			final String answer = in.readLine();
			in.close();
			// A bad answer throws here, so nothing is shared
			return String.valueOf(Integer.parseInt(answer.trim()));
		} finally {
			connection.disconnect();
		}
	}

	final New_Game game;
}
