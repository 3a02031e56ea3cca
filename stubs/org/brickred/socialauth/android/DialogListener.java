/*
 * Stand-in for socialauth-android's sign-in listener (the library is not served by Maven Central).
 */
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener
{
	void onComplete(Bundle values);

	void onError(SocialAuthError error);

	void onCancel();

	void onBack();
}
