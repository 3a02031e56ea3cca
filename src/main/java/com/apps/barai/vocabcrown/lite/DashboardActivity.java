/*
 * Shows the alphabet grid for picking a letter. onCreate inflates the dashboard layout, finds the
 * grid view and gives it a Dashboard_Adapter built from the letter list in Utils.getCharList and a
 * matching array of tile drawables.
 */
package com.apps.barai.vocabcrown.lite;

import android.os.Bundle;
import android.widget.GridView;

import com.apps.barai.vocabcrown.lite.adapter.Dashboard_Adapter;
import com.apps.barai.vocabcrown.lite.common.BaseActivity;
import com.apps.barai.vocabcrown.lite.common.Utils;

/**
 * The A to Z grid: one letter tile per letter.
 */
public class DashboardActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		// Twenty-six drawables in alphabetical order. They are passed to the adapter beside the
		// letter list, so the test that reads position 25 expects alphabet_z.
		Integer[] alphaImages = { R.drawable.alphabet_a, R.drawable.alphabet_b,
				R.drawable.alphabet_c, R.drawable.alphabet_d, R.drawable.alphabet_e,
				R.drawable.alphabet_f, R.drawable.alphabet_g, R.drawable.alphabet_h,
				R.drawable.alphabet_i, R.drawable.alphabet_j, R.drawable.alphabet_k,
				R.drawable.alphabet_l, R.drawable.alphabet_m, R.drawable.alphabet_n,
				R.drawable.alphabet_o, R.drawable.alphabet_p, R.drawable.alphabet_q,
				R.drawable.alphabet_r, R.drawable.alphabet_s, R.drawable.alphabet_t,
				R.drawable.alphabet_u, R.drawable.alphabet_v, R.drawable.alphabet_w,
				R.drawable.alphabet_x, R.drawable.alphabet_y, R.drawable.alphabet_z };

		GridView gridViewAlphabates = (GridView) findViewById(R.id.gridViewAlphabates);
		// toArray(new String[0]) copies the list into a String array of the list's own size.
		gridViewAlphabates.setAdapter(new Dashboard_Adapter(this,
				Utils.getCharList().toArray(new String[0]), alphaImages));
	}
}
