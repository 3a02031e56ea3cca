/*
 * Shows a fixed profile screen. onCreate loads the about_me layout, binds every label and text
 * view, gets a Google Analytics tracker, then gives all text one typeface and makes the menu
 * button open a pop-down menu. onStart reports a screen view to the tracker.
 */
package com.apps.barai.vocabcrown.lite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.apps.barai.vocabcrown.lite.common.BaseActivity;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class AboutMe extends BaseActivity
{
	TextView txtName, txtProfession, lblPhone, lblEmail, lblWebsite, txtPhone,
			txtEmail, txtWebsite, txtBio, txtBioDetail, txtTitleText;

	ImageButton imgBtn_menu_options;

	// For Google Analytics
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, or they would find no views.
		setContentView(R.layout.about_me);

		imgBtn_menu_options = (ImageButton) findViewById(R.id.imgBtn_menu_options);

		txtTitleText = (TextView) findViewById(R.id.txtTitleText);
		txtName = (TextView) findViewById(R.id.txtName);
		txtProfession = (TextView) findViewById(R.id.txtProfession);
		 lblPhone = (TextView) findViewById(R.id.lblPhone);
		 lblEmail = (TextView) findViewById(R.id.lblEmail);
		 lblWebsite = (TextView) findViewById(R.id.lblWebsite);
		txtPhone = (TextView) findViewById(R.id.txtPhone);
		txtEmail = (TextView) findViewById(R.id.txtEmail);
		txtWebsite = (TextView) findViewById(R.id.txtWebsite);
		txtBio = (TextView) findViewById(R.id.txtBio);
		txtBioDetail = (TextView) findViewById(R.id.txtBioDetail);

		// To track Analytics information
		mGaInstance = GoogleAnalytics.getInstance(this);
		// Default Tracker ID
		mGaTracker = mGaInstance.getTracker("UA-00000000-0");

		// Runs only after every view field is bound, because setFontTypeFace uses each of them.
		setFontTypeFace();

		imgBtn_menu_options.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// On a tap the button switches to its active drawable and a DemoPopupWindow opens
				// anchored at it, keyed "dashboard".
				imgBtn_menu_options.setBackgroundResource(R.drawable.menu_active_icon);
				new DemoPopupWindow(v, "dashboard").showLikePopDownMenu(35, 10);
			}
		});
	}

	private void setFontTypeFace()
	{
		// Sets the title text, then passes the same index 2 to BaseActivity's getFontTypeFace for
		// every view, so all text shares one face.
		txtTitleText.setText("About Me");
		txtTitleText.setTypeface(getFontTypeFace(2));
		txtName.setTypeface(getFontTypeFace(2));
		txtProfession.setTypeface(getFontTypeFace(2));
		lblPhone.setTypeface(getFontTypeFace(2));
		lblEmail.setTypeface(getFontTypeFace(2));
		lblWebsite.setTypeface(getFontTypeFace(2));
		txtPhone.setTypeface(getFontTypeFace(2));
		txtEmail.setTypeface(getFontTypeFace(2));
		txtWebsite.setTypeface(getFontTypeFace(2));
		txtBio.setTypeface(getFontTypeFace(2));
		txtBioDetail.setTypeface(getFontTypeFace(2));
	}

	/**
	 * onStart runs each time the screen comes to the foreground, not just once, so a view is sent
	 * on every return; mGaTracker is already set because onCreate runs first.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		// Tracking on Google Analytics
		mGaTracker.sendView("/About Us");
	}
}
