/*
 * Stand-in for the Google Analytics SDK (v2), which this build cannot have: it hands out trackers
 * that log what they would send and send nothing. Only the members that the app calls are here.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics
{
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Tracker getTracker(String trackingId)
	{
		return new Tracker(trackingId);
	}
}
