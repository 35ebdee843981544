/*
 * Stores and reads strings in the shared-preferences file named by sharedPrefsName;
 * getSharedString returns an empty string when the key is absent.
 */
package com.sybenor.sybenor.webkit.file;

import com.sybelio.utils.SharedPreferencesManager;

public class SharedPrefsHelper {

    public static void putSharedString(String key, String value) {
        SharedPreferencesManager.putString(sharedPrefsName, key, value);
    }

    public static String getSharedString(String key) {
        return SharedPreferencesManager.getString(sharedPrefsName, key, "");
    }

    private static final String sharedPrefsName = "xue_js_share";
}
