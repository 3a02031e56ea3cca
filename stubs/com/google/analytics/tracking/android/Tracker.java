/*
 * Stand-in for the Google Analytics (v2) tracker: sendView logs the view with its tracking id and
 * sends nothing.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker
{
	private final String trackingId;

	Tracker(String trackingId)
	{
		this.trackingId = trackingId;
	}

	public void sendView(String appScreen)
	{
		Log.i("Tracker", trackingId + " view " + appScreen);
	}
}
