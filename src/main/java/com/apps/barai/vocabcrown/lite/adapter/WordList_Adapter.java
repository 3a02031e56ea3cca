/*
 * Lists the words of one letter. Each row shows a word from mListWords in the narrow Helvetica
 * face and gives the meaning TextView the regular face, and tapping a row opens WordDetail with
 * the letter, the word's id and the word. mListWordsId and mListWords are parallel lists read at
 * the same position, so they must keep the same length and order, with the row count taken from
 * mListWords. Both typefaces are loaded once in the constructor and shared by every row.
 */
package com.apps.barai.vocabcrown.lite.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.apps.barai.vocabcrown.lite.R;
import com.apps.barai.vocabcrown.lite.WordDetail;

import java.util.List;

public class WordList_Adapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	Activity activity;
	private List<String>mListWordsId;
	private List<String>mListWords;
	Typeface fontHelvetica,fontHelvetica_narrow;
	/**
	 * mCharFor starts as "A", but the constructor always overwrites it with the caller's letter.
	 */
	String fontPath,mCharFor="A";
	
	
	public WordList_Adapter(Activity activity,String charFor,List<String>listWordsId,List<String>listWords) 
	{
		this.context = activity.getApplicationContext();
		this.activity =activity;
		this.mListWordsId = listWordsId;
		this.mListWords = listWords;
		this.mCharFor = charFor;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// fontPath is reused for both loads, so after construction it holds the narrow font's
		// path; loading here means assets are read once rather than on every row.
		fontPath = "fonts/helvetica.otf";
		fontHelvetica = Typeface.createFromAsset(activity.getAssets(), fontPath);
		fontPath = "fonts/helvetica_narrow.ttf";
		fontHelvetica_narrow = Typeface.createFromAsset(activity.getAssets(), fontPath);
	} 
	
	
	@Override
	public int getCount() {
		return  mListWords.size();
	}

	@Override
	public Object getItem(int arg0) {
		// getItem and getItemId return fixed values; the click handler reads the lists directly by
		// position.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		final ViewHolder holder;
		if(conView == null)
		{ 
			holder = new ViewHolder();
			conView = inflater.inflate(R.layout.wordlist_row, null);
			holder.txtWord = (TextView) conView.findViewById(R.id.txtWord);
			holder.txtViewMeaning = (TextView) conView.findViewById(R.id.txtViewMeaning);
			conView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)conView.getTag();
		}
		
		// Only positions 0, 2, 4, ... get the gray background; odd positions have it cleared, as a
		// recycled view may bring it from an even row.
		if(position==0)
		{
			conView.setBackgroundResource(R.drawable.gray_sel_bg_for_list_words);
		}
		else if(position>1&&position%2 == 0) 
		{
			
			conView.setBackgroundResource(R.drawable.gray_sel_bg_for_list_words);
		}
		else
		{
			conView.setBackgroundResource(0);
		}
		
		// Text and fonts are set on every bind, since a recycled row still shows the word it had
		// before.
		holder.txtWord.setText(mListWords.get(position));
		holder.txtWord.setTypeface(fontHelvetica_narrow);
		holder.txtViewMeaning.setTypeface(fontHelvetica);
         
		// position is final so the listener can capture it, and the lists are read only at click
		// time; for example, tapping row 3 sends the id and the word at index 3 together with
		// mCharFor.
		conView.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WordDetail.class);
				intent.putExtra("charFor", mCharFor);
				intent.putExtra("id", mListWordsId.get(position));
				intent.putExtra("word", mListWords.get(position));
				activity.startActivity(intent);
			}
		});
		return conView;
	}


	private class ViewHolder
	{
		TextView txtWord,txtViewMeaning;
	}
}
