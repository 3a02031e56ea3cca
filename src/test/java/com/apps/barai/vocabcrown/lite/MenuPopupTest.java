/*
 * Tests the header menu shared by several screens. choose taps the menu icon, checks that the icon
 * turns active and a popup is showing, taps one popup button, checks that the popup closed, and
 * returns whatever activity that tap started. The tests use it for About Me from four screens, the
 * Facebook and Twitter status choices, the mail chooser, SMS and the offline alert. They also
 * check the About Me contents and the Dashbord_Popup screen.
 */
package com.apps.barai.vocabcrown.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupTest
{
	/** Taps the header's menu button and then the popup's button with the given id. */
	private static Intent choose(Activity activity, int buttonId)
	{
		activity.findViewById(R.id.imgBtn_menu_options).performClick();
		// While the popup is open, the icon's background is loaded from menu_active_icon.
		// getCreatedFromResId reads back which resource a drawable came from.
		assertEquals(R.drawable.menu_active_icon, shadowOf(
				activity.findViewById(R.id.imgBtn_menu_options).getBackground())
				.getCreatedFromResId());
		// The popup is not in the activity's view tree, so the test fetches it from the
		// application shadow as the most recently shown popup.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication())
				.getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(buttonId).performClick();
		assertFalse(popup.isShowing());
		// This is null when the button started nothing, as in the offline test.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void everyHeaderMenuOpensThePopupAndAboutMeFromIt()
	{
		// WallPost_Activity is given a wallpost extra, like the one the status choices send, so it
		// is built from an intent instead of with setupActivity.
		Intent status = new Intent(RuntimeEnvironment.getApplication(), WallPost_Activity.class)
				.putExtra("wallpost", "facebook");
		Activity[] screens = { Robolectric.setupActivity(WordDetail.class),
				Robolectric.setupActivity(AboutMe.class), Robolectric.setupActivity(WordList.class),
				Robolectric.buildActivity(WallPost_Activity.class, status).setup().get() };
		for (Activity screen : screens)
		{
			assertEquals(AboutMe.class.getName(),
					choose(screen, R.id.btnAboutMe).getComponent().getClassName());
		}
	}

	@Test
	public void aboutMeShowsTheProfileAndSendsItsView()
	{
		AboutMe activity = Robolectric.setupActivity(AboutMe.class);

		assertEquals("About Me",
				((TextView) activity.findViewById(R.id.txtTitleText)).getText().toString());
		for (int id : new int[] { R.id.txtName, R.id.txtProfession, R.id.txtPhone,
				R.id.txtEmail, R.id.txtWebsite, R.id.txtBioDetail })
		{
			assertFalse(((TextView) activity.findViewById(id)).getText().toString().isEmpty());
		}
		boolean sent = false;
		// The analytics Tracker logs each sendView call under the tag Tracker. A log line
		// containing /About Us therefore shows that the screen view was sent.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker"))
		{
			sent |= item.msg.contains("/About Us");
		}
		assertTrue(sent);
	}

	@Test
	public void statusChoicesOpenThePostScreenForTheirNetwork()
	{
		Activity activity = Robolectric.setupActivity(WordDetail.class);
		assertEquals("facebook", choose(activity, R.id.btnFacebook).getStringExtra("wallpost"));
		assertEquals("twitter", choose(activity, R.id.btnTwitter).getStringExtra("wallpost"));
	}

	@Test
	public void emailOpensTheMailChooser()
	{
		Intent chooser = choose(Robolectric.setupActivity(WordDetail.class), R.id.btnEmail);

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send a mail ...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals("Message From Vocab Crown", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("vocab crown"));
	}

	@Test
	public void smsOpensTheMessagingAppAndNoAppIsNoCrash()
	{
		Intent sms = choose(Robolectric.setupActivity(WordDetail.class), R.id.btnSms);

		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// The bare smsto: URI names no recipient, so the number is left for the messaging app to
		// fill in.
		assertEquals("smsto:", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").contains("Vocab Crown"));

		// With no messaging app the tap leaves the screen running.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity activity = Robolectric.setupActivity(WordDetail.class);
		choose(activity, R.id.btnSms);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void offlineSharingChoicesShowTheNetworkAlert()
	{
		Activity activity = Robolectric.setupActivity(WordDetail.class);
		// A null active network is how the test makes the app see no connection.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);

		// Offline, Email starts nothing. Idling the main looper runs any queued work before the
		// latest dialog is looked up.
		assertNull(choose(activity, R.id.btnEmail));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Network Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void dashbordPopupShowsThePopupAsAScreen()
	{
		// Opened as a screen, Dashbord_Popup inflates the same buttons that the popup holds.
		Dashbord_Popup activity = Robolectric.setupActivity(Dashbord_Popup.class);

		assertNotNull(activity.findViewById(R.id.btnAboutMe));
		assertNotNull(activity.findViewById(R.id.btnSms));
	}
}
