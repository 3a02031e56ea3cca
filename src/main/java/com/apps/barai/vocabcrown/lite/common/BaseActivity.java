/*
 * Shared base for the app's screens. onCreate starts the StartApp ad SDK and records the display
 * size in the static width and height. Subclasses can then load bundled Helvetica faces by number,
 * test connectivity, show a network error alert, and share the app by email or SMS. The inner
 * DemoPopupWindow builds a button menu from the popup layout and routes each tap either to another
 * screen or, for the social and sharing buttons, through isOnline to the action or to
 * NetworkAlert, closing itself afterwards.
 */
package com.apps.barai.vocabcrown.lite.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.apps.barai.vocabcrown.lite.AboutMe;
import com.apps.barai.vocabcrown.lite.DashboardActivity;
import com.apps.barai.vocabcrown.lite.R;
import com.apps.barai.vocabcrown.lite.WallPost_Activity;
import com.startapp.android.publish.StartAppAd;

public class BaseActivity extends Activity
{
	/**
	 * width and height are static, in pixels, and hold the metrics from whichever BaseActivity
	 * most recently ran onCreate; they stay 0 until the first one does.
	 */
	public static int width =0;
	public static int height=0;
	Typeface mTypeface;
	String mFontPath ="";
	public static String ADMOB_ID = "YOUR_ADMOB_ID";
	 
	/**
	 * The ad object is built during field initialisation with this activity, before onCreate runs.
	 */
	protected StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID"); 
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels; 
	}
	
	public Typeface getFontTypeFace(int fontId)
	{ 
		// Id 1 maps to regular, 2 to narrow, 3 to narrow italic and 4 to condensed black, and each
		// call reloads the asset. Any other id leaves mTypeface untouched, so it returns the face
		// from the last valid call, or null if there was none; for example, getFontTypeFace(2)
		// followed by getFontTypeFace(9) returns the narrow face both times.
		switch (fontId) {
		case 1:
			mFontPath = "fonts/helvetica.otf";  
			mTypeface = Typeface.createFromAsset(getAssets(), mFontPath); 
			break;
		case 2:
			mFontPath = "fonts/helvetica_narrow.ttf";
			mTypeface = Typeface.createFromAsset(getAssets(), mFontPath);
			break;
			
		case 3:
			mFontPath = "fonts/helvetica_narrow_italic.otf";
			mTypeface = Typeface.createFromAsset(getAssets(), mFontPath);
			break;
			
		case 4:
			mFontPath = "fonts/helvetica_condensed_black.otf";
			mTypeface = Typeface.createFromAsset(getAssets(), mFontPath);
			break;
		default:
			break;
		} 
		return mTypeface;
	}
	
	//This function check the internet connection
	public boolean isOnline()
	 {
		// True only when an active network exists and is connected or connecting; the network type
		// is printed to standard output.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
		// Uses this activity as the dialog's context, and the empty Ok handler lets the button
		// simply close the dialog.
		new AlertDialog.Builder(this).setTitle("Network Error").setMessage("Internet Connection not available").setPositiveButton("Ok", new DialogInterface.OnClickListener() 
	      {
	          public void onClick(DialogInterface dialog, int which) 
	          {
 
	          }
	       }).show();
	}
	
	public void send_Mail()
	{
		try
		{
			 
			String emailSubject = "Message From Vocab Crown";
			String emailText = "Check out the vocab crown,http://app-site.example";
			 
				 // ACTION_SEND with text/plain goes through a chooser, so any app that accepts
				 // plain text can take the message; any exception while starting it is logged and
				 // swallowed.
				 Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				 emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
		        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);
		        emailIntent.setType("text/plain");
		        startActivity(Intent.createChooser(emailIntent, "Send a mail ..."));
		}
    	catch(Exception e)
    	{
    		Log.e("Error in sending mail", e.toString());
    	}
	}
	
	
	//This Function is used to send the sms
	public void sendSMS() {
	  String textBody = "Message From Vocab Crown App,Check out the vocab crown,http://app-site.example";
	  // The smsto: scheme with no number opens a messaging app with no recipient and the body
	  // prefilled through the sms_body extra; if no app handles it, the ActivityNotFoundException
	  // is logged.
	  Uri uri = Uri.parse("smsto:");
	  Intent it = new Intent(Intent.ACTION_SENDTO, uri);
	  it.putExtra("sms_body", textBody);
	  try
	  {
		  startActivity(it);
	  }
	  catch(ActivityNotFoundException e)
	  {
		  Log.e("Error in sending sms", e.toString());
	  }
	 }
	
	
	
	@Override
	protected Dialog onCreateDialog(int id) 
	{ 
		// The id is ignored: every request gets a new indeterminate spinner that the user cannot
		// cancel, so the caller has to dismiss it.
		ProgressDialog dataLoadProgress = new ProgressDialog(this);
		dataLoadProgress.setMessage("Uploading...");
		dataLoadProgress.setIndeterminate(true);
		dataLoadProgress.setCancelable(false);
		dataLoadProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		return dataLoadProgress; 
	} 
	
	/**
	 * As an inner, non-static class, it can call the enclosing activity's startActivity, isOnline,
	 * NetworkAlert, send_Mail and sendSMS directly.
	 */
	public class DemoPopupWindow extends BetterPopupWindow implements View.OnClickListener
	{
		Button btnAboutMe ;
		 
		Button btnFacebook ;
		Button btnTwitter ;
		Button btnEmail;
		Button btnSms; 
		Button btnAtoZ;
		
		
	      public DemoPopupWindow(View anchor,String from) 
	      {
	          super(anchor,from);  
	      }

	      @Override
	      protected void onCreate() 
	      {
	    	  // from is the tag given to the constructor and kept by the base popup class; here it
	    	  // is only logged.
	    	  Log.v("DemoPopupWindow from", "=========>"+from);
	 
	          // inflate layout
	          LayoutInflater inflater =(LayoutInflater) this.anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	          // The layout is inflated with the anchor view's context and no parent, and is
	          // installed with setContentView only after the listeners are attached.
	          ViewGroup root = (ViewGroup) inflater.inflate(R.layout.popup, null); 
	          
	          btnAboutMe =  (Button) root.findViewById(R.id.btnAboutMe);
	          btnFacebook = (Button) root.findViewById(R.id.btnFacebook);
	          btnTwitter = (Button) root.findViewById(R.id.btnTwitter);
	          btnEmail = (Button) root.findViewById(R.id.btnEmail);
	          btnSms = (Button) root.findViewById(R.id.btnSms);
	          
	          btnAboutMe.setOnClickListener(this);
	          btnFacebook.setOnClickListener(this);
	          btnTwitter.setOnClickListener(this);
	          btnEmail.setOnClickListener(this);
	          btnSms.setOnClickListener(this);  
	          
	          // Logs the index of each direct child of the popup root that is a Button; buttons
	          // nested deeper are not visited.
	          int icount=root.getChildCount();
	          for(int i=0;i<icount;i++)
	          {
	              View v1=root.getChildAt(i);
	              if(v1 instanceof Button)
	              {
	                  Log.d("Value of I=", "===>"+i);
	              } 
	          } 
	          setContentView(root);
	      }
	 

			@Override
			public void onClick(View v) 
			{
				// Views are matched by identity against the buttons looked up in onCreate, so this
				// handler depends on onCreate having run first.
				if(v == btnAtoZ)
				{
					Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
					startActivity(intent);
					
					
				}
				else if (v == btnAboutMe)
				{						
					Intent intent = new Intent(getApplicationContext(), AboutMe.class);
					startActivity(intent);
				} 
				else if (v == btnFacebook)
				{						
						// Facebook and Twitter both open WallPost_Activity and are told apart only
						// by the wallpost extra.
						if (isOnline())
						{
							Intent intent = new Intent(getApplicationContext(), WallPost_Activity.class);
							intent.putExtra("wallpost", "facebook");
							startActivity(intent);
						
						} 
						else
						{
							NetworkAlert();
						} 
					}
				else if (v == btnTwitter)
				{						
						if (isOnline())
						{ 
							Intent intent = new Intent(getApplicationContext(), WallPost_Activity.class);
							intent.putExtra("wallpost", "twitter");
							startActivity(intent);
						 
						}
						else
						{
							NetworkAlert();
						}
				}
					else if(v == btnEmail)
					{						
							if(isOnline())
							{ 
								send_Mail();
							} 
							else
							{
								NetworkAlert();
							}
					}
					else if(v == btnSms)
					{
						 
						if (isOnline())
						{
							sendSMS();
						}
						else
						{
							NetworkAlert();
						}
					}
					// This runs after every branch, so the popup closes on any tap, including when
					// the network alert is shown.
					dismiss();
			}
	 
	  }
}
