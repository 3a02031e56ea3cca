/*
 * Activity that only inflates the popup layout in onCreate and adds nothing of its own to
 * BaseActivity's behaviour.
 */
package com.apps.barai.vocabcrown.lite;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.apps.barai.vocabcrown.lite.common.BaseActivity;

public class Dashbord_Popup extends BaseActivity
{

	Button btnBack;

	Button btnBlue;

	LinearLayout layoutInfo1, layoutInfo2;

	String from = "";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup);

	}
}
