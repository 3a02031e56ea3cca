package com.apps.barai.vocabcrown.lite.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down popup under an anchor view; the subclass builds its content in onCreate and hands
 * it to setContentView.
 */
public abstract class BetterPopupWindow
{
	protected final View anchor;
	protected final String from;
	private final PopupWindow window;
	private View root;

	public BetterPopupWindow(View anchor, String from)
	{
		this.anchor = anchor;
		this.from = from;
		this.window = new PopupWindow(anchor.getContext());
	}

	protected abstract void onCreate();

	public void setContentView(View root)
	{
		this.root = root;
	}

	public void showLikePopDownMenu(int xOffset, int yOffset)
	{
		// Runs on every show and must call setContentView, because root is handed to the window on
		// the next line.
		onCreate();
		window.setContentView(root);
		window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focus lets the popup take key events, so Back closes it before it reaches the activity.
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		// A background is what lets a touch outside close the window.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.showAsDropDown(anchor, xOffset, yOffset);
	}

	public void dismiss()
	{
		window.dismiss();
	}
}
