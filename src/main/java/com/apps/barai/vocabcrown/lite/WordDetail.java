/*
 * Shows one vocabulary page at a time from the app's bundled HTML assets in a WebView and lets the
 * user share a snapshot of the screen on Facebook or Twitter. The static pageno field runs from 0
 * to 9 and drives navigation: buttons and swipes call moveNext or movePrev, and both end in
 * displayFile, which loads page-N.html and sets the title from mListWords. Sharing begins with a
 * confirmation dialog that records the network in wallpostfor. Confirming calls share() to
 * authorize that network, then captures the screen into the static bitmap and uploads it through
 * the same SocialAuthAdapter.
 */
package com.apps.barai.vocabcrown.lite;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.barai.vocabcrown.lite.common.BaseActivity;
import com.apps.barai.vocabcrown.lite.common.Utils;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.ArrayList;
import java.util.List;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

public class WordDetail extends BaseActivity implements View.OnClickListener,
		SimpleGestureFilter.SimpleGestureListener {

	String id = "";
	String word = "";

	TextView txtTitleText;
	ImageButton imgBtnPrev, imgBtnNext, imgBtn_menu_options, imgBtnTwitter,
			imgBtnFacebook;
	WebView webViewDetail;

	/**
	 * Static, so every instance of this screen shares it; navigation keeps it between 0 and 9
	 * inclusive.
	 */
	static int pageno = 0;

	private SimpleGestureFilter detector;
	// Our Social Auth Library Object
	private SocialAuthAdapter twitterAdapter;

	private SocialAuthAdapter facebookAdapter;

	String charFor = "";
	/**
	 * Set by twitter() or facebook() before the confirmation dialog appears, and compared
	 * case-insensitively in share() to choose which adapter to authorize.
	 */
	static String wallpostfor = "facebook";

	/**
	 * Holds the captured screen; the Facebook path reassigns it on a background thread after
	 * adding the launcher icon.
	 */
	static Bitmap bitmap = null;

	// GA - Tracker
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;

	// Data to show in the List Views

	static List<String> mListWordsId = new ArrayList<String>();
	/**
	 * Indexed by pageno in displayFile, so entry N is the title for page N.
	 */
	static List<String> mListWords = new ArrayList<String>();

	/**
	 * Built once, when the class loads, from the external storage root followed by a slash.
	 */
	public static final String SAVE_DATA_PATH = Environment
			.getExternalStorageDirectory() + "/";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.word_detail);

		imgBtnPrev = (ImageButton) findViewById(R.id.imgBtn_previous);
		imgBtnNext = (ImageButton) findViewById(R.id.imgBtn_next);

		imgBtnFacebook = (ImageButton) findViewById(R.id.imgBtnFacebook);
		imgBtnTwitter = (ImageButton) findViewById(R.id.imgBtnTwitter);

		imgBtn_menu_options = (ImageButton) findViewById(R.id.imgBtn_menu_options);

		txtTitleText = (TextView) findViewById(R.id.txtTitleText);

		webViewDetail = (WebView) findViewById(R.id.webView_WordDetail);
		webViewDetail.getSettings().setJavaScriptEnabled(true);

		webViewDetail.getSettings().setSupportZoom(true);

		webViewDetail.getSettings().setBuiltInZoomControls(false);
		webViewDetail.getSettings().setUseWideViewPort(true);

		// setDisplayZoomControls exists only from Honeycomb on, so older devices skip it; on newer
		// ones this keeps on-screen zoom buttons hidden while pinch zoom stays enabled.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webViewDetail.getSettings().setDisplayZoomControls(false);
		}

		imgBtnNext.setOnClickListener(this);
		imgBtnPrev.setOnClickListener(this);

		imgBtn_menu_options.setOnClickListener(this);

		// Detect touched area
		detector = new SimpleGestureFilter(this, this);

		// Must run before displayFile, which reads the title for the current page from mListWords.
		buildData();

		displayFile();

		setFontTypeFace();

		AdmobView();

	}

	private void setFontTypeFace() {
		txtTitleText.setTypeface(getFontTypeFace(2));
	}

	// Load the asset page for the current page number

	public void displayFile() {

		// Page 9 uses a fixed title instead of list entry 9. Example: pageno 3 loads page-3.html
		// and shows "GARRULOUS".
		if (pageno == 9) {
			txtTitleText.setText("Can You Answer This?");
			webViewDetail.loadUrl("file:///android_asset/Lite/page-" + pageno
					+ ".html");
		} else {

			webViewDetail.loadUrl("file:///android_asset/Lite/page-" + pageno
					+ ".html");

			txtTitleText.setText(mListWords.get(pageno));
		}

	}

	public void setHeader() {
		txtTitleText.setText("");
	}

	@Override
	public void onClick(View v) {

		if (v == imgBtnNext) {
			moveNext();
		} else if (v == imgBtnPrev) {
			movePrev();
		} else if (v == imgBtn_menu_options) {

			// Marks the menu button as active before the popup opens beneath it.
			imgBtn_menu_options
					.setBackgroundResource(R.drawable.menu_active_icon);

			new DemoPopupWindow(v, "WordDetail").showLikePopDownMenu(35, 10);

		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// pageno is static and shared by every instance; resetting it here and showing that page
		// means coming back to this screen always shows page 0, not the last page viewed.
		pageno = 0;
		displayFile();

		startAppAd.onResume();

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		// Call onTouchEvent of SimpleGestureFilter class
		this.detector.onTouchEvent(me);

		// Every event reaches the gesture filter first to detect swipes, even over the WebView;
		// passing it on to super lets the page and buttons still receive it.
		return super.dispatchTouchEvent(me);
	}

	@Override
	public void onSwipe(int direction) {
		// direction codes come from SimpleGestureFilter
		switch (direction) {

		// A left swipe goes forward and a right swipe back; any other swipe is ignored.
		case SimpleGestureFilter.SWIPE_LEFT:
			moveNext();
			break;
		case SimpleGestureFilter.SWIPE_RIGHT:
			movePrev();
			break;

		default:
			break;

		}
	}

	@Override
	public void onDoubleTap() {

	}

	private void movePrev() {
		// On page 0 nothing happens and no message is shown, unlike moveNext on the last page.
		if (pageno >= 1) {
			pageno--;
			displayFile();

		}
	}

	private void moveNext() {

		// 9 is the last page, the same page that displayFile gives a fixed title.
		if (pageno < 9) {
			pageno++;
			displayFile();

		} else {
			Toast.makeText(getApplicationContext(),
					"Sorry!! You are on Last Page", Toast.LENGTH_LONG).show();
		}
	}

	public void buildData() {

		// Entries are appended, not replaced, and the list is static, so each onCreate adds
		// thirteen more. displayFile reads only indices 0 to 8 from it, and those always fall
		// within the first thirteen.
		mListWords.add("WORD");
		mListWords.add("ADROIT");
		mListWords.add("ACRID");
		mListWords.add("GARRULOUS");
		mListWords.add("BURLESQUE");
		mListWords.add("HAPLESS");
		mListWords.add("VENAL");
		mListWords.add("KINETIC");
		mListWords.add("BEGET");
		mListWords.add("Buy Pro Version & benefits");
		mListWords.add("ALLEVIATE");
		mListWords.add("HEYDAY");
		mListWords.add("LUMINOUS");

	}

	/**
	 * Authorizes the selected network (Facebook or Twitter) for sharing.
	 */
	private void share() {
		try {
			if (isOnline()) {
				// Each branch builds a new adapter with ResponseListener and replaces the field
				// the upload step later reads. Any other wallpostfor value does nothing.
				if (wallpostfor.equalsIgnoreCase("facebook")) {
					try {
						Log.d("In Share Function", "=====>" + wallpostfor);
						facebookAdapter = new SocialAuthAdapter(
								new ResponseListener());
						facebookAdapter.authorize(this,
								SocialAuthAdapter.Provider.FACEBOOK);
					} catch (Exception e) {
						Log.e("Exception ", "======>" + e.toString());
					}

				} else if (wallpostfor.equalsIgnoreCase("twitter")) {

					try {
						twitterAdapter = new SocialAuthAdapter(
								new ResponseListener());
						twitterAdapter.authorize(this,
								SocialAuthAdapter.Provider.TWITTER);
					} catch (Exception e) {
						Log.e("TEST", "BaseActivity : " + e.toString());
						Toast.makeText(getApplicationContext(),
								"Error " + e.toString(), Toast.LENGTH_LONG)
								.show();
					}
				}
			} else {
				NetworkAlert();
			}
		} catch (Exception e) {
			Log.e("Exception", "==>" + e.toString());
		}
	}

	// Twitter
	public void twitter(View v) {
		try {
			wallpostfor = "twitter";
			// "No" only closes the dialog; "Yes" starts the Twitter share. wallpostfor is set
			// first so share() picks Twitter.
			new AlertDialog.Builder(this)
					.setTitle("Share on Twitter")
					.setMessage("Are you sure you want to share this image?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									shareOnTwitter();
								}

							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							}).show();

		} catch (Exception e) {
			Log.d("ShareButton Exception", "=====>" + e.toString());
		}

	}

	public void facebook(View v) {
		try {
			wallpostfor = "facebook";
			// Same flow as twitter(), but selects Facebook.
			new AlertDialog.Builder(this)
					.setTitle("Share on Facebook")
					.setMessage("Are you sure you want to share this image?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									shareOnFacebook();
								}

							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							}).show();
		} catch (Exception e) {
			Log.d("ShareButton Exception", "=====>" + e.toString());
		}

	}

	public void shareOnFacebook() {

		try {

			share();

			// share() has only started authorization at this point; the capture below does not
			// wait for it to finish.
			FrameLayout root = (FrameLayout) findViewById(R.id.frameLayoutWordDetail);
			root.setDrawingCacheEnabled(true);

			// Copies the frame layout's drawing cache while caching is on; caching is then
			// switched off again.
			bitmap = Bitmap.createBitmap(root.getDrawingCache());
			root.setDrawingCacheEnabled(false);

			if (bitmap != null) {
				// The icon overlay and the upload request run on a new thread; the upload runs
				// only if facebookAdapter was created by share().
				Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						try {

							Drawable myDrawable = getResources().getDrawable(
									R.drawable.ic_launcher);
							Bitmap myLogo = ((BitmapDrawable) myDrawable)
									.getBitmap();

							bitmap = Utils.combineImages(bitmap, myLogo);

							if (facebookAdapter != null) {

								facebookAdapter.uploadImageAsync(
										"Visual Mnemonics Vocabulary",
										"VocabImage_2.jpg", bitmap, 60,
										new SocialAuthListener<Integer>() {
											@Override
											public void onExecute(
													String provider,
													Integer statusCode) {

												// 200, 201 and 204 are the HTTP success codes
												// counted as posted. Only then is the user signed
												// out of Facebook.
												if (statusCode == 200
														|| statusCode == 201
														|| statusCode == 204) {
													facebookAdapter
															.signOut(SocialAuthAdapter.Provider.FACEBOOK
																	.toString());
													Toast.makeText(
															getApplicationContext(),
															"Message posted",
															Toast.LENGTH_LONG)
															.show();

												} else {
													Toast.makeText(
															getApplicationContext(),
															"Message not posted",
															Toast.LENGTH_LONG)
															.show();
												}
											}

											@Override
											public void onError(
													SocialAuthError arg0) {
												Toast.makeText(
														getApplicationContext(),
														"Message not posted!! Try Again",
														Toast.LENGTH_LONG).show();
											}
										});

							}

						} catch (Exception e) {
							// Any error in this thread is only printed to the log.
							e.printStackTrace();
						}
					}
				});

				t.start();

			}
		} catch (Exception e) {

		}

	}

	public void shareOnTwitter() {

		try {
			share();

			FrameLayout root = (FrameLayout) findViewById(R.id.frameLayoutWordDetail);
			root.setDrawingCacheEnabled(true);
			bitmap = Bitmap.createBitmap(root.getDrawingCache());
			root.setDrawingCacheEnabled(false);

			// Unlike the Facebook path, the icon overlay and the upload call run on the calling
			// thread.
			Drawable myDrawable = getResources().getDrawable(
					R.drawable.ic_launcher);
			Bitmap myLogo = ((BitmapDrawable) myDrawable).getBitmap();

			bitmap = Utils.combineImages(bitmap, myLogo);

			if (bitmap != null) {

				// Uses the adapter share() just built. If it is still null, the exception falls to
				// the empty catch below and no toast appears.
				twitterAdapter.uploadImageAsync(
						"Share by Visual Mnemonics Vocabulary ",
						"VocabImage_1.jpg", bitmap, 60,
						new SocialAuthListener<Integer>() {
							@Override
							public void onExecute(String provider,
									Integer statusCode) {

								// On success the toast shows, then the user is signed out of
								// Twitter; any other code leaves the session signed in.
								if (statusCode == 200 || statusCode == 201
										|| statusCode == 204) {

									Toast.makeText(getApplicationContext(),
											"Message posted",
											Toast.LENGTH_LONG).show();
									twitterAdapter
											.signOut(SocialAuthAdapter.Provider.TWITTER
													.toString());

								} else {
									Toast.makeText(getApplicationContext(),
											"Message not posted",
											Toast.LENGTH_LONG).show();
								}
							}

							@Override
							public void onError(SocialAuthError arg0) {
								Toast.makeText(getApplicationContext(),
										"Message not posted!! Try Again",
										Toast.LENGTH_LONG).show();
							}

						});
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Logs the outcome of the authorization dialog.
	 */
	private final class ResponseListener implements DialogListener {
		@Override
		public void onComplete(Bundle values) {
			Log.e("Custom-UI", "ResponseListener Successful");
			// The "provider" entry of the result bundle is only logged.
			String providerName = values.getString("provider");

			Log.d("Custom-UI", "providername = " + providerName);
		}

		@Override
		public void onBack() {
		}

		@Override
		public void onCancel() {

			Log.e("Custom-UI", "ResponseListener Cancelled");

		}

		@Override
		public void onError(SocialAuthError arg0) {
			Log.e("Custom-UI", "ResponseListener Error" + arg0);
		}

	};

	/**
	 * Wraps an upload in dialog 0: shown in onPreExecute and removed in onPostExecute, with the
	 * sign-out string given by the caller.
	 */
	class UploadImageTask extends AsyncTask<Object, Object, Object> {
		Bitmap mBitmap;
		SocialAuthAdapter mAdapter;
		String fileName;
		String message;
		/**
		 * Starts at 0, which onPostExecute counts as failure until the upload listener stores a
		 * status code.
		 */
		Integer status = 0;
		String signOutString;

		public UploadImageTask(SocialAuthAdapter adapter, Bitmap bitmap,
				String fileName, String message, String signOutString) {
			mAdapter = adapter;
			this.mBitmap = bitmap;
			this.fileName = fileName;
			this.message = message;
			this.signOutString = signOutString;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			try {
				showDialog(0);
			} catch (Exception e) {

			}

		}

		@Override
		protected Object doInBackground(Object... params) {

			// The upload request is posted to the UI thread and doInBackground returns null at
			// once, without waiting for the result.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {

						mAdapter.uploadImageAsync(
								"Visual Mnemonics Vocabulary",
								"VocabImage_2.jpg", mBitmap, 60,
								new SocialAuthListener<Integer>() {
									@Override
									public void onExecute(String provider,
											Integer statusCode) {

										status = statusCode;

									}

									@Override
									public void onError(SocialAuthError arg) {
									}
								});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {

				removeDialog(0);

				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						// Reads the status the listener last stored. 200, 201 and 204 show
						// "Message posted" and sign out with signOutString; anything else shows
						// "Message not posted".
						if (status == 200 || status == 201 || status == 204) {
							Toast.makeText(getApplicationContext(),
									"Message posted", Toast.LENGTH_LONG).show();
							mAdapter.signOut(signOutString);
						} else {
							Toast.makeText(getApplicationContext(),
									"Message not posted", Toast.LENGTH_LONG)
									.show();
						}

					}
				});

			} catch (Exception e) {

			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press triggers the dialog, since held-key repeats have a repeat count
		// above 0.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			new AlertDialog.Builder(this)
					.setTitle("Exit From App")
					.setMessage("Are you sure you want to leave application?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Sends the whole task to the background instead of finishing
									// this activity.
									moveTaskToBack(true);
								}

							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							}).show();

			// Returning true consumes the back key here; other keys go to the default handling.
			return true;
		}

		return super.onKeyDown(keyCode, event);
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

	public void AdmobView() {

	}
}
