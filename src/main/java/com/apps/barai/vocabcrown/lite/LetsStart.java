/*
 * A single-button screen: the tap starts WordDetail and then calls finish, so this activity leaves
 * the back stack and Back from WordDetail does not return here.
 */
package com.apps.barai.vocabcrown.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class LetsStart extends Activity
{

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lets_start);

		Button btnLetsStart = (Button) findViewById(R.id.btnLetsStart);

		btnLetsStart.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getApplicationContext(),
						WordDetail.class);
				startActivity(intent);
				finish();
			}
		});
	}

}
