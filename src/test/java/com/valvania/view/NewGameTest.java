/*
 * Robolectric tests of New_Game against a local GameServer: field reveal and letter checks,
 * sending and sharing, failures, Back, and the language rule for the WhatsApp button.
 */
package com.valvania.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.valvania.wordpuzzle.R;

import gameserver.GameServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

	private GameServer server;
	private New_Game game;

	@Before
	public void setUp() throws Exception {
		server = new GameServer(0);
		// createGameUrl is static, so it is pointed at this server before the activity exists and
		// before any send.
		New_Game.createGameUrl = server.url();
		game = Robolectric.buildActivity(New_Game.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void typingShowsTheNextFieldAndFlagsNonLetters() {
		// Only the first field starts visible; each filled field reveals the next, up to
		// word5Field.
		assertEquals(View.INVISIBLE, game.word2Field.getVisibility());
		game.word1Field.setText("casa");
		game.word2Field.setText("perro");
		game.word3Field.setText("gato");
		game.word4Field.setText("sol");
		assertEquals(View.VISIBLE, game.word5Field.getVisibility());
		assertNull(game.word4Field.getError());

		// A space and a digit each fail the letters-only check.
		game.word3Field.setText("ga to");
		game.word4Field.setText("s0l");
		assertNotNull(game.word3Field.getError());
		assertNotNull(game.word4Field.getError());
		game.sendButton.performClick();
		// With errors shown, sending starts nothing; only the first field is checked for being
		// empty.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void sendingSharesTheIdThatTheServerGives() {
		game.word1Field.setText("casa");
		game.word2Field.setText("perro");
		game.word3Field.setText("gato");
		game.sendButton.performClick();
		final ShadowActivity.IntentForResult chooser = shadowOf(game).getNextStartedActivityForResult();
		// 1002 is the chooser's request code; the share intent itself sits in the chooser's
		// EXTRA_INTENT.
		assertEquals(1002, chooser.requestCode);
		final Intent share = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(game.getString(R.string.share_game, "1"), share.getStringExtra(Intent.EXTRA_TEXT));
		// The server numbers games from 1 and keeps the words in field order.
		assertEquals(Arrays.asList("casa", "perro", "gato"), server.game(1));
		assertFalse(game.progressDialog.isShowing());

		// The same words sent again get id 2; the WhatsApp button uses code 1001 and a fixed
		// package.
		game.findViewById(R.id.send_game_new_whatsapp).performClick();
		final ShadowActivity.IntentForResult whatsapp = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(1001, whatsapp.requestCode);
		assertEquals("com.whatsapp", whatsapp.intent.getPackage());
		assertEquals(game.getString(R.string.share_game, "2"), whatsapp.intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void nothingIsSentWithoutAFirstWordOrAServer() {
		game.sendButton.performClick();
		assertNotNull(game.word1Field.getError());
		// The empty first word stops the click before any dialog exists.
		assertNull(game.progressDialog);

		// A stopped server makes the request throw, so the dialog is dismissed and send_failed is
		// shown.
		server.stop();
		game.word1Field.setText("casa");
		game.sendButton.performClick();
		assertNull(shadowOf(game).getNextStartedActivity());
		assertFalse(game.progressDialog.isShowing());
		assertEquals(game.getString(R.string.send_failed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensHomeAndOtherLanguagesLoseWhatsApp() {
		game.onBackPressed();
		assertEquals(Home.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("prefLanguage", "fr").commit();
		final New_Game french = Robolectric.buildActivity(New_Game.class).setup().get();
		// Height 0 collapses the WhatsApp button for "fr".
		assertEquals(0, ((LinearLayout.LayoutParams) french.findViewById(R.id.send_game_new_whatsapp).getLayoutParams()).height);
	}
}
