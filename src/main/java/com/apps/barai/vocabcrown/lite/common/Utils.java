/*
 * Static helpers for images, assets and letters. One joins two bitmaps side by side, one counts
 * the files in a letter's asset folder, and three handle the A to Z list used to step between
 * letters. getNextChar and getPrevChar build a fresh list through getCharList on each call, and
 * they fall back to "A" at the ends or when the letter is not found.
 */
package com.apps.barai.vocabcrown.lite.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class Utils 
{
	
	public static Bitmap combineImages(Bitmap c, Bitmap s) { 
	    Bitmap cs = null; 

	    int width=0,height =0;
	    // The result is c's height tall; it is the sum of both widths wide when c is wider, and
	    // twice s's width otherwise. c is drawn at the top left and s to its right, aligned to the
	    // bottom edge. For example, c at 100x80 and s at 60x40 give a 160x80 bitmap with s placed
	    // at x 100, y 40.
	    int sHeight = s.getHeight();

	    if(c.getWidth() > s.getWidth()) {
	        width = c.getWidth() + s.getWidth();
	        height = c.getHeight();
	    } else {
	        width = s.getWidth() + s.getWidth();
	        height = c.getHeight();
	    }

	    cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

	    Canvas comboImage = new Canvas(cs); 

	    comboImage.drawBitmap(c, 0f, 0f, null); 
	    comboImage.drawBitmap(s, c.getWidth(), height-sHeight, null); 

	    return cs; 
	}
	
	public static int getTotalWords(Context context,String dirFrom)
	{
		try 
		{
			Resources res =context.getResources();
			AssetManager am = res.getAssets();
			// Counts the entries under VocabCrown/Alphabets/ plus dirFrom in the app's assets; a
			// null list or any exception gives 0.
			String strImageInSDCardpath = "VocabCrown/Alphabets/"+dirFrom; 
			String[] fileList = am.list(strImageInSDCardpath);
			if(fileList!=null)
			{
				return fileList.length;
			}
		} 
		catch (Exception e) 
		{
		}
		
		
		return 0;
	}
	
	public static String getNextChar(String currentChar)
	{
		String nextChar = "A";
		List<String>charList = getCharList();
		int index = charList.indexOf(currentChar);
		// Index 25 is "Z", which wraps to "A", and a letter not in the list has index -1 and so
		// also yields "A"; for example, "C" is index 2 and gives "D".
		if(index<25)
		{
			nextChar = charList.get(index+1); 
		}
		
		return nextChar;
	}
	
	public static String getPrevChar(String currentChar)
	{
		String prevChar = "A";
		List<String>charList = getCharList();
		int index = charList.indexOf(currentChar);
		// Only indexes above 1 step back, so "B", "A" and unknown letters all keep the default
		// "A"; for example, "D" is index 3 and gives "C".
		if(index>1)
		{
			prevChar = charList.get(index-1); 
		}
		
		return prevChar;
	} 
	
	public static List<String> getCharList()
	{
		// A new mutable list of the 26 capital letters is built on every call, so a caller can
		// change its copy without affecting others.
		List<String>charsList = new ArrayList<String>();
    	charsList.add("A");
    	charsList .add("B");
    	charsList .add("C");
    	charsList .add("D");
    	charsList .add("E");
    	charsList .add("F");
    	charsList .add("G");
    	charsList .add("H");
    	charsList .add("I");
    	charsList .add("J");
    	charsList .add("K");
    	charsList .add("L");
    	charsList .add("M");
    	charsList .add("N");
    	charsList .add("O");
    	charsList .add("P");
    	charsList .add("Q");
    	charsList .add("R");
    	charsList .add("S");
    	charsList .add("T");
    	charsList .add("U");
    	charsList .add("V");
    	charsList .add("W");
    	charsList .add("X");
    	charsList .add("Y");
    	charsList .add("Z");
		
		return charsList;
	}
}
