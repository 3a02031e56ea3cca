/*
 * Stand-in for socialauth-android's result listener (the library is not served by Maven Central).
 */
package org.brickred.socialauth.android;

public interface SocialAuthListener<T>
{
	void onExecute(String provider, T result);

	void onError(SocialAuthError error);
}
