/*
 * Drives the post screen for each network. open starts WallPost_Activity with the network in its
 * wallpost extra, and text reads a TextView by id. The tests check the title, that the other
 * network's button is hidden, the prefilled message and its characters-left label, and that
 * posting shows a toast and finishes. They also check the 140-character cap, the toast for an
 * empty message, and that back closes the screen.
 */
package com.apps.barai.vocabcrown.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallPostTest
{
	private static WallPost_Activity open(String network)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallPost_Activity.class)
				.putExtra("wallpost", network);
		return Robolectric.buildActivity(WallPost_Activity.class, intent).setup().get();
	}

	private static String text(WallPost_Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String repeat(int count)
	{
		// A new char array is filled with '\0', so replacing that character gives count copies of
		// 'a'. For example, repeat(3) gives aaa.
		return new String(new char[count]).replace('\0', 'a');
	}

	@Test
	public void eachNetworkPostsThePrefilledMessageAndCloses()
	{
		// Each row pairs the network's own button with the other network's button, which must be
		// GONE.
		int[][] buttons = { { R.id.facebook, R.id.twitter }, { R.id.twitter, R.id.facebook } };
		String[] networks = { "facebook", "twitter" };
		for (int i = 0; i < 2; i++)
		{
			WallPost_Activity activity = open(networks[i]);
			assertEquals(networks[i].toUpperCase(), text(activity, R.id.txtTitleText));
			assertEquals(View.GONE, activity.findViewById(buttons[i][1]).getVisibility());
			String message = text(activity, R.id.message_edit);
			assertTrue(message.contains("details?id=com.apps.barai.vocabcrown.lite"));
			// Example: a 100-character message leaves 40, shown as "40 Characters Left".
			assertEquals((140 - message.length()) + " Characters Left", text(activity, R.id.count));

			activity.findViewById(buttons[i][0]).performClick();
			// The post result is delivered through the main looper, so the looper is drained
			// before the toast is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Message posted", ShadowToast.getTextOfLatestToast());
			assertTrue(activity.isFinishing());
			// Clearing the toasts keeps the second pass from reading the first pass's Message
			// posted.
			ShadowToast.reset();
		}
	}

	@Test
	public void messageRules()
	{
		WallPost_Activity activity = open("facebook");
		EditText message = (EditText) activity.findViewById(R.id.message_edit);
		View post = activity.findViewById(R.id.facebook);

		message.setText("");
		assertEquals("140 Characters Left", text(activity, R.id.count));
		post.performClick();
		assertEquals("Please enter valid message", ShadowToast.getTextOfLatestToast());

		message.setText(repeat(140));
		// The 141st character is refused, so the length stays 140 and the label reads 0.
		message.append("b");
		assertEquals(140, message.length());
		assertEquals("0 Characters Left", text(activity, R.id.count));

		// Text set longer than the cap is also cut to 140. Setting text alone does not post, so
		// the screen stays open.
		message.setText(repeat(150));
		assertEquals(140, message.length());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backClosesTheScreen()
	{
		WallPost_Activity activity = open("twitter");
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
