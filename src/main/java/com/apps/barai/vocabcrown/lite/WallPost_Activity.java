/*
 * Lets the user edit a short prefilled message and post it to Facebook or Twitter through
 * SocialAuth. onCreate reads the "wallpost" extra, which picks the visible post button, the title
 * and the one provider adapter that is created and authorized. A TextWatcher keeps a 140-character
 * counter and cuts longer text. The twitter and facebook methods, each taking the clicked View,
 * check the length, call updateStatus on that adapter, sign out after a 200, 201 or 204 status,
 * and close the screen. Resume, pause and Back are passed on to the startAppAd field from
 * BaseActivity.
 */
package com.apps.barai.vocabcrown.lite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.barai.vocabcrown.lite.common.BaseActivity;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

public class WallPost_Activity extends BaseActivity
{

	/**
	 * Created in onCreate only when the extra is "twitter" and the device is online; twitter(View)
	 * posts through it.
	 */
	SocialAuthAdapter twitterAdapter;

	/**
	 * Created in onCreate only when the extra is "facebook" and the device is online;
	 * facebook(View) posts through it.
	 */
	SocialAuthAdapter facebookAdapter;

	TextView txtTitleText, txt_count;

	ImageButton imgBtn_menu_options;

	protected static boolean isWidget = false;
	protected static boolean isNotInProcess = true;
	protected static String LOGOUT_MSG = "You have been loged out from ";
	protected static String LOGIN_ALERT = "Please do login atleast one of these social networks.";
	protected static String STATUS_ALERT = "Please enter status text.";
	protected static String STATUS_MSG = "Status published successfully !!";
	protected EditText message;

	Button twitter, facebook, btnNotification;

	/**
	 * Set in beforeTextChanged to the current length plus one and only written to the log.
	 */
	int cntr;

	public static int pos;

	boolean status;

	/**
	 * The "wallpost" extra, compared ignoring case with "facebook" and "twitter" to choose the
	 * button, adapter and title.
	 */
	String wallpostfor;

	// For Google Analytics
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpost);
		txtTitleText = (TextView) findViewById(R.id.txtTitleText);
		txt_count = (TextView) findViewById(R.id.count);
		message = (EditText) findViewById(R.id.message_edit);
		facebook = (Button) findViewById(R.id.facebook);
		twitter = (Button) findViewById(R.id.twitter);
		imgBtn_menu_options = (ImageButton) findViewById(R.id.imgBtn_menu_options);

		String textBody = "Download the app follow this link "
				+ "https://play.google.com/store/apps/details?id=com.apps.barai.vocabcrown.lite";
		// The prefill is set before the TextWatcher is added below, so it fires no watcher; the
		// counter is computed once directly instead.
		message.setText(textBody);

		// Must be read before setFont_Typeface, which upper-cases it for the title.
		wallpostfor = getIntent().getExtras().getString("wallpost");

		setFont_Typeface();

		// Any other value leaves both buttons at their layout visibility and creates no adapter.
		if (wallpostfor.equalsIgnoreCase("facebook"))
		{
			twitter.setVisibility(View.GONE);
			facebook.setVisibility(View.VISIBLE);
		}
		else if (wallpostfor.equalsIgnoreCase("twitter"))
		{
			facebook.setVisibility(View.GONE);
			twitter.setVisibility(View.VISIBLE);
		}

		// Counter is 140 minus the length, e.g. a 40-character text shows "100 Characters Left";
		// it goes negative when the text is longer than 140.
		txt_count.setText(String.valueOf(140 - message
				.getText().toString().length()) + " Characters Left");

		try
		{
			// When offline, NetworkAlert is shown instead and neither adapter is created.
			if (isOnline())
			{
				if (wallpostfor.equalsIgnoreCase("facebook"))
				{
					try
					{
						// ResponseListener only logs the result of authorize; the adapter is kept
						// in the field for the later updateStatus call.
						facebookAdapter = new SocialAuthAdapter(
								new ResponseListener());
						facebookAdapter.authorize(WallPost_Activity.this,
								SocialAuthAdapter.Provider.FACEBOOK);
					}
					catch (Exception e)
					{

					}

				}
				else if (wallpostfor.equalsIgnoreCase("twitter"))
				{
					try
					{
						twitterAdapter = new SocialAuthAdapter(
								new ResponseListener());
						twitterAdapter.authorize(WallPost_Activity.this,
								SocialAuthAdapter.Provider.TWITTER);
					}
					catch (Exception e)
					{
						// Twitter setup errors are logged and shown as a toast; the Facebook
						// branch's catch does nothing.
						Log.e("TEST", "BaseActivity : " + e.toString());
						Toast.makeText(getApplicationContext(),
								"Exception " + e.toString(), Toast.LENGTH_LONG)
								.show();
					}
				}
			}
			else
			{
				NetworkAlert();
			}
		}
		catch (Exception e)
		{
			Log.e("Exception", "==>" + e.toString());
		}

		message.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

				// Recomputes from the whole text, not the changed span; at 141 characters it
				// briefly shows "-1 Characters Left" until afterTextChanged cuts the text.
				String messa = message.getText().toString();
				txt_count.setText(String.valueOf(140
						- messa.length()) + " Characters Left");

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

				cntr = message.getText().toString().length() + 1;
				Log.d("Test", "Message Cntr before: " + cntr);

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				String messa = message.getText().toString();
				// Empty text gets the fixed "140 Characters Left", which equals what the formula
				// gives for length 0.
				if (messa.length() == 0)
				{
					Log.d("Test", "Message Cntr after : " + cntr);
					txt_count.setText("140 Characters Left");
				}

				// Truncate only when the text is longer than the 140 allowed
				if (message.getText().length() > 140)
				{
					// Example: 140 characters grow to 141, or a paste makes them longer, and the
					// text is cut to 140. The setText fires this watcher again, but then the text
					// is not longer than 140, so the cut does not run a second time.
					String msg = message.getText().toString()
							.substring(0, 140);
					message.setText(msg);
					// setText puts the cursor back at the start, so it is moved to the end of the
					// cut text.
					message.setSelection(message.getText().length());
				}

			}
		});

		imgBtn_menu_options.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				imgBtn_menu_options
						.setBackgroundResource(R.drawable.menu_active_icon);
				// Opens the same pop-down menu as the other screens, keyed "wordlist".
				new DemoPopupWindow(v, "wordlist").showLikePopDownMenu(35, 10);
			}
		});

		// AdmobView has an empty body here, so this call does nothing.
		AdmobView();

	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	private void setFont_Typeface()
	{
		// Only sets the title to the upper-cased extra, e.g. "twitter" becomes "TWITTER"; no
		// typeface is applied.
		txtTitleText.setText(wallpostfor.toUpperCase());
	}

	public void twitter(View v)
	{
		String msg = message.getText().toString();

		// Only 1 to 140 characters are posted, the same limit the counter uses; empty or longer
		// text gets a toast and no post.
		if (msg.length() == 0)
			Toast.makeText(getApplicationContext(),
					"Please enter valid message", Toast.LENGTH_LONG).show();
		else
		{
			if (msg.length() > 140)
				Toast.makeText(
						getApplicationContext(),
						"Message lenght too large.Please enter valid message length",
						Toast.LENGTH_LONG).show();
			else
			{
				try
				{
					twitterAdapter.updateStatus(msg, new SocialAuthListener<Integer>()
					{
						@Override
						public void onError(SocialAuthError arg0)
						{
							Toast.makeText(getApplicationContext(),
									"Message not posted!! Try again",
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onExecute(String provider, Integer statusCode)
						{
							// 200, 201 and 204 count as success; only then is Twitter signed out.
							if (statusCode == 200 || statusCode == 201
									|| statusCode == 204)
							{
								Toast.makeText(getApplicationContext(),
										"Message posted", Toast.LENGTH_LONG)
										.show();
								twitterAdapter
										.signOut(SocialAuthAdapter.Provider.TWITTER.toString());
							}
							else
								Toast.makeText(getApplicationContext(),
										"Message not posted", Toast.LENGTH_LONG)
										.show();
						}
					}, true);

					// finish runs as soon as updateStatus returns, without waiting for the
					// listener; its toasts use the application context, not this activity.
					finish();
				}
				catch (Exception e)
				{
					// Reached, among other cases, when twitterAdapter was never created, because
					// the extra or the network state skipped it.
					Toast.makeText(getApplicationContext(), e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	public void facebook(View v)
	{
		String msg = message.getText().toString();

		if (msg.length() == 0)
			Toast.makeText(getApplicationContext(),
					"Please enter valid message", Toast.LENGTH_LONG).show();
		else
		{
			if (msg.length() > 140)
				Toast.makeText(
						getApplicationContext(),
						"Message lenght too large.Please enter valid message length",
						Toast.LENGTH_LONG).show();
			else
			{
				try
				{
					// Same flow as twitter(View) with facebookAdapter, except that an exception
					// here shows no message.
					facebookAdapter.updateStatus(msg, new SocialAuthListener<Integer>()
					{

						@Override
						public void onExecute(String provider, Integer statusCode)
						{
							if (statusCode == 200 || statusCode == 201
									|| statusCode == 204)
							{
								Toast.makeText(getApplicationContext(),
										"Message posted", Toast.LENGTH_LONG)
										.show();
								// After a success status the Facebook session is signed out.
								facebookAdapter
										.signOut(SocialAuthAdapter.Provider.FACEBOOK
												.toString());
							}
							else
								Toast.makeText(getApplicationContext(),
										"Message not posted", Toast.LENGTH_LONG)
										.show();
						}

						@Override
						public void onError(SocialAuthError error)
						{
							Toast.makeText(getApplicationContext(),
									"Message not posted!! Try again",
									Toast.LENGTH_LONG).show();
						}
					}, true);

					finish();
				}
				catch (Exception e)
				{

				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first Back press goes to onBackPressed, which closes the screen; repeated key
		// events from holding it pass to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			onBackPressed();

			// Returning true marks the key as handled, so the default Back handling does not run
			// again for this press.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Resume and pause are passed to startAppAd, held by BaseActivity, after the superclass
		// call.
		startAppAd.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed()
	{
		// startAppAd sees the Back press before super.onBackPressed closes the screen.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	/**
	 * Given to both adapters' authorize calls; every callback only logs, and onComplete reads the
	 * "provider" key from the returned bundle.
	 */
	private final class ResponseListener implements DialogListener
	{
		@Override
		public void onComplete(Bundle values)
		{
			Log.e("Custom-UI", "ResponseListener Successful");
			String providerName = values.getString("provider");
			Log.d("Custom-UI", "providername = " + providerName);
		}

		@Override
		public void onError(SocialAuthError error)
		{
			Log.e("Custom-UI", "ResponseListener Error" + error);
		}

		@Override
		public void onCancel()
		{
			Log.e("Custom-UI", "ResponseListener Cancelled");
		}

		@Override
		public void onBack()
		{
		}
	}

	public void AdmobView()
	{
	}
}
