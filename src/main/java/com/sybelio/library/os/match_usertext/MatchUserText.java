/*
 * Wraps two native text-matching routines from the match_usertext library, loaded when the class
 * initializes, behind guards that turn blank user input into a fixed result without calling native
 * code.
 */
package com.sybelio.library.os.match_usertext;

import android.text.TextUtils;
import android.util.Log;

public class MatchUserText {

	static {
		try {
			System.loadLibrary("match_usertext");
		} catch (Throwable e) {
			// Catching Throwable keeps a load error such as UnsatisfiedLinkError from aborting
			// class initialization; it is only logged.
			Log.e("MatchUserText", " System.loadLibrary(match_usertext) error "+e.getMessage());
		}
	}

	public native static boolean nativeIsOptionMatched(String source, String userText);

	public static boolean isOptionMatched(String optionText, String userText) {
	    // Both strings must be non-null, non-empty and not whitespace-only; for example, a
	    // userText of "   " trims to nothing, so the method returns false without reaching native
	    // code.
	    if(!TextUtils.isEmpty(optionText) && !TextUtils.isEmpty(optionText.trim())
                && !TextUtils.isEmpty(userText) && !TextUtils.isEmpty(userText.trim())) {
	        return nativeIsOptionMatched(optionText, userText);
        }
        return false;
    }

	public native static int nativeMatchUserText(String[] choiceArray, String userText, float langScale);

	public static int matchUserText(String[] choiceArray, String userText, float langScale) {
	    // Only userText is checked here. choiceArray reaches native code unchecked, even when null
	    // or empty, and a blank userText returns -1.
	    if(!TextUtils.isEmpty(userText) && !TextUtils.isEmpty(userText.trim())) {
    		return nativeMatchUserText(choiceArray, userText, langScale);
        }
        return -1;
	}

}
