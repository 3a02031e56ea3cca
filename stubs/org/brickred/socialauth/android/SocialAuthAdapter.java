/*
 * Stand-in for socialauth-android's adapter (the library is not served by Maven Central, and the
 * sign-in and posting services are not rebuilt here). authorize signs the provider in at once,
 * with no dialog; a post for the signed-in provider is logged, not sent, and reported as HTTP 200.
 * Reports arrive on the main looper, as the real calls answer on the UI thread.
 */
package org.brickred.socialauth.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class SocialAuthAdapter
{
	public enum Provider
	{
		FACEBOOK, TWITTER
	}

	private static final String TAG = "SocialAuthAdapter";

	private final DialogListener dialogListener;

	private Provider signedIn;

	public SocialAuthAdapter(DialogListener listener)
	{
		this.dialogListener = listener;
	}

	public void authorize(Context context, Provider provider)
	{
		signedIn = provider;
		Bundle values = new Bundle();
		values.putString("provider", provider.toString());
		dialogListener.onComplete(values);
	}

	public void updateStatus(String message, SocialAuthListener<Integer> listener,
			boolean shareAll)
	{
		report(listener, "status: " + message);
	}

	public void uploadImageAsync(String message, String fileName, Bitmap bitmap, int quality,
			SocialAuthListener<Integer> listener)
	{
		report(listener, "image " + fileName + " (" + bitmap.getWidth() + "x"
				+ bitmap.getHeight() + "): " + message);
	}

	public void signOut(String providerName)
	{
		if (signedIn != null && signedIn.toString().equals(providerName))
		{
			signedIn = null;
		}
	}

	/** Logs the post for the signed-in provider and reports the outcome on the main looper. */
	private void report(final SocialAuthListener<Integer> listener, String post)
	{
		final Provider provider = signedIn;
		if (provider != null)
		{
			Log.i(TAG, provider + " " + post);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (provider == null)
				{
					listener.onError(new SocialAuthError("No provider is signed in"));
				}
				else
				{
					listener.onExecute(provider.toString(), 200);
				}
			}
		});
	}
}
