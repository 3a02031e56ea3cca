/*
 * Stand-in for the StartApp ad SDK, which this build cannot have: it shows no ad and does nothing
 * else. Only the members that the app calls are here.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd
{
	public StartAppAd(Context context)
	{
	}

	public static void init(Context context, String developerId, String appId)
	{
	}

	public void onResume()
	{
	}

	public void onPause()
	{
	}

	public void onBackPressed()
	{
	}
}
