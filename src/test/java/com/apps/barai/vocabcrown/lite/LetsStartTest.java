/*
 * Checks that tapping the start screen's button launches WordDetail and finishes LetsStart.
 */
package com.apps.barai.vocabcrown.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetsStartTest
{
	@Test
	public void buttonOpensWordDetailAndClosesStartScreen()
	{
		LetsStart activity = Robolectric.setupActivity(LetsStart.class);

		activity.findViewById(R.id.btnLetsStart).performClick();

		assertEquals(WordDetail.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// isFinishing turns true once finish() has been called, which is how the test sees the
		// start screen close.
		assertTrue(activity.isFinishing());
	}
}
