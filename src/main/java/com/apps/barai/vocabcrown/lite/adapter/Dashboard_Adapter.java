/*
 * Backs a grid of letter tiles. getView inflates or recycles a word_col view, sets the tile's
 * image from mAlphaImages at that position, and wires a tap that opens WordDetail with the letter
 * from mAlphabates at the same position. Before navigating, the tap checks connectivity through
 * isOnline, and with no usable connection it shows the NetworkAlert dialog instead. The adapter
 * keeps the application context for building the intent and reaching the connectivity service, and
 * keeps the activity for starting screens and hosting the dialog.
 */
package com.apps.barai.vocabcrown.lite.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import com.apps.barai.vocabcrown.lite.R;
import com.apps.barai.vocabcrown.lite.WordDetail;

/**
 * Grid adapter with one image button per entry; item count comes from mAlphaImages, so mAlphabates,
 * indexed by position when a tile is tapped, must be at least as long.
 */
public class Dashboard_Adapter extends BaseAdapter
{
	Context context;
	LayoutInflater inflater;
	Activity activity;
	private String[] mAlphabates;
	private Integer[] mAlphaImages;
	String fontPath;
	Typeface fontText;
	
	
	public Dashboard_Adapter(Activity activity, String[] alphabates,Integer[] alphaImages) {
		// The application context builds intents and system services, while the activity reference
		// is kept for startActivity and for the AlertDialog, which needs an activity to attach to.
		this.context = activity.getApplicationContext();
		this.activity =activity;
		this.mAlphaImages = alphaImages;
		this.mAlphabates = alphabates;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	} 
	
	@Override
	public int getCount() {
		return mAlphaImages.length;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed null and 0; the tap handler reads the arrays by
		// position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	} 

	@Override
	public View getView(int position, View conView, ViewGroup parent) {
		ViewHolder holder;
		// A new tile is inflated only when no recycled view is offered, and its ImageButton is
		// cached in the view's tag so later binds skip findViewById.
		if(conView == null)
		{ 
			holder = new ViewHolder();
			conView = inflater.inflate(R.layout.word_col, null); 
			holder.imgBtnAlphabates = (ImageButton) conView.findViewById(R.id.imgBtn_Alpha);
			conView.setTag(holder);
		} 
		else
		{
			holder = (ViewHolder)conView.getTag();
		}
		// The image and listener are set on every bind because a recycled tile still carries the
		// previous position's image and handler; the new listener replaces the old one.
		holder.imgBtnAlphabates.setImageResource(mAlphaImages[position]);
		holder.imgBtnAlphabates.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			// Connectivity is checked when the tile is tapped, not when it is bound, so a
			// connection lost after the grid is drawn still leads to the alert.
			if(isOnline())
			{
				// The tapped letter goes along as "charFor", the extra that the word list rows send.
				Intent intent = new Intent(context, WordDetail.class);
				intent.putExtra("charFor", mAlphabates[position]);
				activity.startActivity(intent);
				
			}
			else
			{
				NetworkAlert();
			}
				 
			}
		});
		 
		 
		return conView;
	}  


	private class ViewHolder
	{
		ImageButton imgBtnAlphabates;
	}
	
	
	//This function check the internet connection
	public boolean isOnline()
	 {
		// Online means there is an active network that is connected or still connecting; with no
		// active network the info is null and the result stays false.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    boolean isNetAvail = false;
	    
	    if (netInfo != null && netInfo.isConnectedOrConnecting())
	    {
		    int i =netInfo.getType();
		    System.out.println("Net Type ="+i);
		   	    isNetAvail = true;
		}
		   
		return isNetAvail;
	 } 
	
	//This function create a alert dialog for network error
	public void NetworkAlert()
	{
		// The Ok handler is empty, so pressing the button only closes the dialog.
		new AlertDialog.Builder(activity).setTitle("Network Error").setMessage("Internet Connection not available").setPositiveButton("Ok", new DialogInterface.OnClickListener() 
	      {
	          public void onClick(DialogInterface dialog, int which) 
	          {
 
	          }
	       }).show();
	}
	
}
