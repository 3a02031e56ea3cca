/*
 * Tests the word list and the alphabet grid. openList starts WordList with an optional char extra.
 * The list test checks the styled title, the ten page rows, a row's label and background, and the
 * extras a tapped row sends to WordDetail. The grid test checks the 26 tiles, that a tile opens
 * WordDetail for its letter while online, and that offline it shows the alert and starts nothing.
 */
package com.apps.barai.vocabcrown.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WordListTest
{
	private static WordList openList(String letter)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordList.class);
		// With no letter the extra is left out entirely, and the first test's last assertion shows
		// the title then falls back to Word A.
		if (letter != null)
		{
			intent.putExtra("char", letter);
		}
		return Robolectric.buildActivity(WordList.class, intent).setup().get();
	}

	private static String text(View parent, int id)
	{
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsTheLetterAndOneRowPerPageAndOpensTheTappedWord()
	{
		WordList activity = openList("C");
		TextView title = (TextView) activity.findViewById(R.id.txtTitleText);
		assertEquals("Word C", title.getText().toString().trim());
		int style = 0;
		// The style bits of every span over range 5 to 6 are ORed together, so bold and italic may
		// come from one span or from two.
		for (StyleSpan span : ((Spanned) title.getText()).getSpans(5, 6, StyleSpan.class))
		{
			style |= span.getStyle();
		}
		assertEquals(Typeface.BOLD_ITALIC, style);

		ListView list = (ListView) activity.findViewById(R.id.listViewWords);
		List<String> words = new ArrayList<String>();
		// Rows are built straight from the adapter, so every row is counted even if the ListView
		// has not laid it out.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
		{
			words.add(text(list.getAdapter().getView(i, null, list), R.id.txtWord));
		}
		for (int page = 0; page <= 9; page++)
		{
			assertTrue(words.contains("page-" + page));
		}
		// Ten rows, together with the ten contains checks, means exactly page-0 to page-9 with no
		// extras.
		assertEquals(10, words.size());
		// getChildAt sees only laid-out rows. With the list unscrolled after setup, child 2 is the
		// row at position 2.
		View row = list.getChildAt(2);
		assertEquals("View Meaning", text(row, R.id.txtViewMeaning));
		assertEquals(R.drawable.gray_sel_bg_for_list_words,
				shadowOf(row.getBackground()).getCreatedFromResId());

		row.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(WordDetail.class.getName(), opened.getComponent().getClassName());
		assertEquals("C", opened.getStringExtra("charFor"));
		// The id extra is the row position as a string, and the word extra is that row's text.
		assertEquals("2", opened.getStringExtra("id"));
		assertEquals(words.get(2), opened.getStringExtra("word"));

		assertEquals("Word A", text(openList(null).getWindow().getDecorView(), R.id.txtTitleText).trim());
	}

	@Test
	public void aRecycledGrayRowLosesItsBackgroundAtAnOddPosition()
	{
		ListView list = (ListView) openList("A").findViewById(R.id.listViewWords);
		ListAdapter adapter = list.getAdapter();

		// Row 0 gets the gray background. When that same view is reused for position 1, getView
		// must clear it to null rather than keep the gray drawable.
		View row = adapter.getView(0, null, list);
		assertEquals(R.drawable.gray_sel_bg_for_list_words,
				shadowOf(row.getBackground()).getCreatedFromResId());
		assertNull(adapter.getView(1, row, list).getBackground());
	}

	@Test
	public void gridShowsTheAlphabetAndATileOpensWordDetailForItsLetterOnlyWhenOnline()
	{
		DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridViewAlphabates);
		assertEquals(26, grid.getAdapter().getCount());
		// Position 25 is the last tile, Z.
		ImageButton z = (ImageButton) grid.getAdapter().getView(25, null, grid);
		assertEquals(R.drawable.alphabet_z, shadowOf(z.getDrawable()).getCreatedFromResId());

		// Child 2 is the C tile, and the click goes to its inner imgBtn_Alpha button rather than
		// to the grid cell.
		View tile = grid.getChildAt(2).findViewById(R.id.imgBtn_Alpha);
		tile.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(WordDetail.class.getName(), opened.getComponent().getClassName());
		assertEquals("C", opened.getStringExtra("charFor"));

		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		tile.performClick();
		// Offline, the same tap starts nothing and shows the alert instead.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Network Error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
