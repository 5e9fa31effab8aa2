/*
 * Drives ShareDialog and ShareDialogComplete with Robolectric and reads their effects from
 * StarManager, from the views and from the intents the shadow activity records. Each dialog opens
 * with an intent carrying textToShare, secondsGame and source. It raises the stored star state, a
 * number such as 101, 110 or 111, for the puzzle named in MatchSession.puzzleName. Facebook
 * sharing runs through the stubbed FacebookDialog and UiLifecycleHelper, so the tests install a
 * fake Facebook package to make the button appear and answer the share request by hand.
 */
package com.valvania.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.widget.FacebookDialog;
import com.game.MatchSession;
import com.game.StarManager;
import com.valvania.wordpuzzle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		MatchSession.puzzleName = "p1";
	}

	/**
	 * Builds a new dialog on each call; setup() runs it through onResume, so its star change is
	 * stored by the time this returns.
	 */
	private static ShareDialog open(final String source, final int seconds) {
		final Intent intent = new Intent().putExtra("textToShare", "I solved it").putExtra("secondsGame", seconds)
				.putExtra("source", source);
		return Robolectric.buildActivity(ShareDialog.class, intent).setup().get();
	}

	/**
	 * Reads back which resource the star's drawable was created from, through Robolectric's
	 * drawable shadow.
	 */
	private static int starResource(final Activity dialog, final int id) {
		return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Registers a package under FacebookDialog.FACEBOOK_PACKAGE in the shadow package manager,
	 * which is all that the stub's canPresentShareDialog checks.
	 */
	private void installFacebook() {
		final PackageInfo facebook = new PackageInfo();
		facebook.packageName = FacebookDialog.FACEBOOK_PACKAGE;
		shadowOf(context.getPackageManager()).installPackage(facebook);
	}

	// Asks the Facebook share for a result, answers it, and tells whether CrashReporter logged an error
	private static boolean facebookShareFails(final Activity dialog, final int resultCode) {
		// Clearing the log first makes the answer depend on this share alone.
		ShadowLog.clear();
		dialog.findViewById(R.id.shareFb).performClick();
		final ShadowActivity.IntentForResult share = shadowOf(dialog).getNextStartedActivityForResult();
		assertEquals(FacebookDialog.FACEBOOK_PACKAGE, share.intent.getPackage());
		// The shadow delivers the result to the dialog's onActivityResult, and the stub helper
		// turns anything but RESULT_OK into onError.
		shadowOf(dialog).receiveResult(share.intent, resultCode, null);
		return ShadowLog.getLogsForTag("CrashReporter").size() > 0;
	}

	@Test
	public void starsRiseByTheRule() {
		// A 60-second game on p1 with no stored stars gives state 101, shown as star2 filled and
		// star3 empty.
		final ShareDialog fast = open("Game", 60);
		assertEquals(101, StarManager.getStarState(context, "p1"));
		assertEquals(R.drawable.star, starResource(fast, R.id.star2));
		assertEquals(R.drawable.star_empty, starResource(fast, R.id.star3));

		// A second open on p1, at 300 seconds, moves the state to 111 and adds the full-stars
		// string after a comma.
		final ShareDialog full = open("Game", 300);
		assertEquals(111, StarManager.getStarState(context, "p1"));
		assertEquals(R.drawable.star, starResource(full, R.id.star3));
		final String text = ((TextView) full.findViewById(R.id.sharetext)).getText().toString();
		assertEquals("I solved it, " + context.getString(R.string.share_dialog_fullstars), text);

		// p2, seeded with only the first flag and played in 121 seconds, ends at 110.
		StarManager.setStars(context, "p2", true, false, false);
		MatchSession.puzzleName = "p2";
		open("Game", 121);
		assertEquals(110, StarManager.getStarState(context, "p2"));
	}

	@Test
	public void sharingGoesToWhatsAppAndFacebook() {
		final ShareDialog withoutFacebook = open("Game", 60);
		// The test calls onWindowFocusChanged itself before checking the Facebook button, which
		// stays GONE while no Facebook package is installed.
		withoutFacebook.onWindowFocusChanged(true);
		assertEquals(View.GONE, withoutFacebook.findViewById(R.id.shareFb).getVisibility());

		installFacebook();
		final ShareDialog dialog = open("Game", 60);
		dialog.onWindowFocusChanged(true);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.shareFb).getVisibility());
		dialog.findViewById(R.id.shareWa).performClick();
		final Intent whatsapp = shadowOf(dialog).getNextStartedActivity();
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(((TextView) dialog.findViewById(R.id.sharetext)).getText().toString(),
				whatsapp.getStringExtra(Intent.EXTRA_TEXT));
		// An OK answer logs nothing, while a cancelled one logs through CrashReporter.
		assertFalse(facebookShareFails(dialog, Activity.RESULT_OK));
		assertTrue(facebookShareFails(dialog, Activity.RESULT_CANCELED));
	}

	@Test
	public void sourcesChangeTheDialog() {
		MatchSession.puzzleName = null;
		// GiftSend hides both app buttons, and playshare sends the text unchanged inside a chooser
		// intent and then finishes, even with no puzzle name set.
		final ShareDialog gift = open("GiftSend", 0);
		assertEquals(View.GONE, gift.findViewById(R.id.shareWa).getVisibility());
		assertEquals(View.GONE, gift.findViewById(R.id.shareFb).getVisibility());
		gift.findViewById(R.id.playshare).performClick();
		final Intent chooser = shadowOf(gift).getNextStartedActivity();
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("I solved it", send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(gift.isFinishing());

		final ShareDialog plus = open("plusbutton", 0);
		assertEquals(View.VISIBLE, plus.findViewById(R.id.playshare).getVisibility());
		plus.findViewById(R.id.playshare).performClick();
		// plusbutton starts its share for a result under request code 1; an OK answer then opens
		// MainActivity and leaves the source as puzzleName.
		final ShadowActivity.IntentForResult share = shadowOf(plus).getNextStartedActivityForResult();
		assertEquals(1, share.requestCode);
		shadowOf(plus).receiveResult(share.intent, Activity.RESULT_OK, null);
		assertEquals(MainActivity.class.getName(), shadowOf(plus).getNextStartedActivity().getComponent().getClassName());
		assertEquals("plusbutton", MatchSession.puzzleName);

		final ShareDialog closed = open("Game", 0);
		closed.findViewById(R.id.closeButton).performClick();
		assertTrue(closed.isFinishing());
	}

	@Test
	public void completeDialogRaisesStarsAndShares() {
		installFacebook();
		final Intent intent = new Intent().putExtra("secondsGame", 60);
		// ShareDialogComplete needs only secondsGame and raises p1 by the same rule, 60 seconds
		// giving 101; its share text is its own string, not an extra.
		final ShareDialogComplete dialog = Robolectric.buildActivity(ShareDialogComplete.class, intent).setup().get();
		assertEquals(101, StarManager.getStarState(context, "p1"));

		dialog.findViewById(R.id.shareWa).performClick();
		final Intent whatsapp = shadowOf(dialog).getNextStartedActivity();
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(context.getString(R.string.share_dialog_complete_text), whatsapp.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(facebookShareFails(dialog, Activity.RESULT_CANCELED));

		dialog.findViewById(R.id.buttonPlayStore).performClick();
		final Intent store = shadowOf(dialog).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Only the presence of a data Uri is checked, not the address.
		assertNotNull(store.getData());
		dialog.findViewById(R.id.closeButton).performClick();
		assertTrue(dialog.isFinishing());
	}
}
