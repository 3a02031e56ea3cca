/*
 * Stand-in for socialauth-android's error (the library is not served by Maven Central): a message.
 */
package org.brickred.socialauth.android;

public class SocialAuthError extends Exception
{
	public SocialAuthError(String message)
	{
		super(message);
	}
}
