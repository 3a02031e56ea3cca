/*
 * Lists the files in the app's "Lite" asset folder, cuts each name down to its base name, and
 * shows them in a ListView through WordList_Adapter. It passes the adapter parallel lists of
 * position ids and names, plus the "char" intent extra ("A" if absent). The title reads "Word"
 * followed by that value in bold italics.
 */
package com.apps.barai.vocabcrown.lite;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.apps.barai.vocabcrown.lite.adapter.WordList_Adapter;
import com.apps.barai.vocabcrown.lite.common.BaseActivity;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.ArrayList;
import java.util.List;

public class WordList extends BaseActivity
{
	
	ImageButton imgBtn_menu_options;
	ListView listViewWord;
	TextView txtTitleText;
	
	List<String> mListWordsId = new ArrayList<String>();
	List<String> mListWords = new ArrayList<String>();
	 
	/**
	 * Replaced in onCreate by the "char" extra when present; also passed to the adapter and shown
	 * in the title.
	 */
	String charFor ="A";
	
	//  #################    GA - Tracker
		private GoogleAnalytics mGaInstance;
		private Tracker mGaTracker;
	
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wordlist);
        
        txtTitleText = (TextView) findViewById(R.id.txtTitleText);
         listViewWord = (ListView) findViewById(R.id.listViewWords);
       
      	if(getIntent().hasExtra("char"))
      	{
      		charFor = getIntent().getExtras().getString("char");
      	}
      	
      	buildData();
        
        // The adapter gets the two lists, index-aligned, after buildData has filled them.
        listViewWord.setAdapter(new WordList_Adapter(this,charFor,mListWordsId,mListWords));
        
        imgBtn_menu_options = (ImageButton) findViewById(R.id.imgBtn_menu_options);
        
        setFontTypeFace();
       
        AdmobView();
        
        imgBtn_menu_options.setOnClickListener(new View.OnClickListener() {
 			 
			@Override
			public void onClick(View v) {
				imgBtn_menu_options.setBackgroundResource(R.drawable.menu_active_icon);			
				 
				new DemoPopupWindow(v, "wordlist").showLikePopDownMenu(35, 10);
			}
		});
        
    }
    
    private void setFontTypeFace()
    {
    	
    	TextView textvalue1 = new TextView(this);
        textvalue1.setText("Word");
        
        textvalue1.setTypeface(getFontTypeFace(3),Typeface.BOLD);
        
    	TextView valueChar = new TextView(this);
        valueChar.setText(charFor);
        
        valueChar.setTypeface(getFontTypeFace(3),Typeface.BOLD);
    	
        // Only the text of the two helper views goes into this HTML; the bold and italic tags set
        // the look. Example: charFor "B" gives the title "Word B", with B in bold italics.
        String strHeading = "<html><head></head><body>"+textvalue1.getText().toString()
        		+" <b><I>"+valueChar.getText().toString()+"</I></b> "
        		+"</body></html>";
      
        txtTitleText.setText( Html.fromHtml(strHeading) , TextView.BufferType.SPANNABLE);
        
    }
    
    
     private void buildData() {
    	  
    	 // Both lists are cleared together so they stay index-aligned.
    	 mListWordsId.clear();
		 mListWords.clear();
    	
			listFiles(charFor);
    	
    }

	private void listFiles(String dirFrom) 
    {
       try {    	  
			
			Resources res = getResources();
    	     
            // The folder read is always "Lite", whatever value is passed in.
            String files[] = res.getAssets().list("Lite");
        	 	
        	if(files != null)
        	{
        		for(int i=0; i<files.length;i++)
            	{
        			Log.d("file","======>"+files[i]);
        			
        			String name = files[i];
        			
        			// drop the ".html" extension
        			name = name.substring(0, name.length()-5);
        			
        			// The id is the file's position in the asset listing, kept as a string.
        			mListWordsId.add(String.valueOf(i));
        			mListWords.add(name);
            	}
        	}
         	
        	
		} 
    	catch (Exception e) {
 			
 		}
		 
	  }

	@Override
	public void onStart() {
		super.onStart();
		
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
		startAppAd.onResume(); 
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		// Passes the pause on to startAppAd, matching the onResume call.
		startAppAd.onPause();
	}
	
	@Override
	  public void onBackPressed() {
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	  }	
	
	public void AdmobView()
 	{
 		
 	}
	
}
