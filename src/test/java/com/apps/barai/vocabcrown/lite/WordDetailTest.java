/*
 * Tests the ten-page word viewer. Each page shows its title from TITLES and loads page-N.html from
 * the Lite assets. The tests page through with the next and previous buttons and with synthetic
 * swipes, and check that a restart returns to page 0. They check that back asks before moving the
 * task to the background, and that sharing after a Yes reports Message posted, or shows the
 * network alert when offline.
 */
package com.apps.barai.vocabcrown.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordDetailTest
{
	/**
	 * The index is the page number. Page 0 is the heading page and page 9 is the closing question.
	 */
	private static final String[] TITLES = { "WORD", "ADROIT", "ACRID", "GARRULOUS", "BURLESQUE",
			"HAPLESS", "VENAL", "KINETIC", "BEGET", "Can You Answer This?" };

	/**
	 * JUnit 4 makes a new test instance for each test method, so every test begins on a freshly
	 * set-up activity at page 0.
	 */
	private final ActivityController<WordDetail> controller = Robolectric
			.buildActivity(WordDetail.class).setup();
	private final WordDetail activity = controller.get();

	private void assertPage(int page)
	{
		assertEquals(TITLES[page], ((TextView) activity.findViewById(R.id.txtTitleText)).getText()
				.toString());
		// getLastLoadedUrl returns the most recent loadUrl, so this checks the page the WebView
		// was last told to show.
		assertEquals("file:///android_asset/Lite/page-" + page + ".html",
				shadowOf((WebView) activity.findViewById(R.id.webView_WordDetail))
						.getLastLoadedUrl());
	}

	private void click(int id)
	{
		activity.findViewById(id).performClick();
	}

	@Test
	public void nextAndPreviousPageThroughTheTenPages()
	{
		assertPage(0);
		// Previous on page 0 stays on page 0. Later, next on page 9 stays on page 9 and shows the
		// last-page toast.
		click(R.id.imgBtn_previous);
		assertPage(0);
		for (int page = 1; page <= 9; page++)
		{
			click(R.id.imgBtn_next);
			assertPage(page);
		}
		click(R.id.imgBtn_next);
		assertPage(9);
		assertEquals("Sorry!! You are on Last Page", ShadowToast.getTextOfLatestToast());
		click(R.id.imgBtn_previous);
		assertPage(8);
	}

	private void swipe(float fromX, float toX)
	{
		// All three events share the same down time. The move and the up follow at 20 and 40 ms,
		// all along y = 300.
		long down = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN,
				fromX, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20,
				MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP,
				toX, 300, 0));
	}

	@Test
	public void swipeLeftShowsNextPageAndSwipeRightThePreviousOne()
	{
		// From x 280 to 40 is a 240-pixel leftward drag in 40 ms, about 6000 pixels per second.
		// Leftward goes forward a page, and rightward goes back.
		swipe(280, 40);
		assertPage(1);
		swipe(280, 40);
		assertPage(2);
		swipe(40, 280);
		assertPage(1);
	}

	@Test
	public void comingBackShowsPageZero()
	{
		click(R.id.imgBtn_next);
		click(R.id.imgBtn_next);
		// Stopping and restarting without destroying the activity still resets it to page 0, and
		// next continues from there.
		controller.pause().stop().restart().start().resume();
		assertPage(0);
		click(R.id.imgBtn_next);
		assertPage(1);
	}

	@Test
	public void backAsksBeforeLeavingTheApp()
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit From App", shadowOf(dialog).getTitle());
		// No leaves the task in front. The Yes below moves the task to the back instead.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shadowOf(activity).isTaskMovedToBack());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	/** Says Yes to the share dialog that the given header icon opens. */
	private void shareWith(int iconId, String title)
	{
		click(iconId);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work that the Yes button queued before the caller checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sharingThePageOnFacebookPostsTheImage() throws Exception
	{
		shareWith(R.id.imgBtnFacebook, "Share on Facebook");
		// The upload starts on a worker thread, and its answer comes back on the main looper.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++)
		{
			// Polls up to 500 times at 10 ms each, about five seconds, and idles the main looper
			// each time so the posted result can reach the toast.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Message posted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharingOnTwitterPostsTheImageAndOfflineShowsTheNetworkAlert()
	{
		shareWith(R.id.imgBtnTwitter, "Share on Twitter");
		// Unlike Facebook, the Twitter result is already in after the idle inside shareWith, so no
		// polling is needed.
		assertEquals("Message posted", ShadowToast.getTextOfLatestToast());

		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Going offline after the first share makes the same Yes lead to the Network Error alert.
		shadowOf(cm).setActiveNetworkInfo(null);
		shareWith(R.id.imgBtnTwitter, "Share on Twitter");
		assertEquals("Network Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
