/*
 * Starts the app as a launcher would and saves a picture of the result. It asks the package
 * manager for the package's launch intent, builds that activity with the intent itself, and walks
 * the window's views depth-first, printing each TextView's text. It then draws the decor view into
 * an ARGB bitmap and writes it as a PNG. Native graphics mode is what makes the drawing produce
 * real pixels.
 */
package com.apps.barai.vocabcrown.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: `mvn -B test -Dtest=StartApp`. Prints the first screen's
 * class and texts and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		// getLaunchIntentForPackage resolves the manifest's main launcher entry, so this test
		// follows any change to which activity opens first.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.apps.barai.vocabcrown.lite");
		// The class is loaded by its name and checked as an Activity subclass, so buildActivity
		// can start it with the launch intent.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch).setup().get();
		System.out.println("Started: " + activity.getClass().getName());

		View screen = activity.getWindow().getDecorView();
		printTexts(screen);

		// setup() has taken the activity through resume, so the decor view has a laid-out size to
		// copy. createBitmap rejects a width or height of zero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		FileOutputStream out = new FileOutputStream(png);
		// PNG is lossless, so the quality value of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	/**
	 * A view's own text is printed before its children's, and the children are printed in index
	 * order.
	 */
	private static void printTexts(View view)
	{
		if (view instanceof TextView)
		{
			System.out.println("Text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				printTexts(group.getChildAt(i));
			}
		}
	}
}
