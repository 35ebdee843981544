/*
 * Wraps Android SharedPreferences in static getters and setters keyed by file name and key. Every
 * call resolves the preferences file afresh through get. get prefers the context stored by
 * createInstance and otherwise asks ContextProvider. When neither is available, getters return the
 * caller's default and setters do nothing. Writes use apply, except putString with commit true.
 */
package com.sybelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to named preference files. createInstance keeps the application context; calls
 * before it fall back to ContextProvider.
 */
public final class SharedPreferencesManager {

    private static Context sContext;

    public static void createInstance(Context context) {
        if (context != null) {
            // The application context is preferred; the given context is kept only when it returns
            // none.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static SharedPreferences get(String fileName) {
        Context context = sContext != null ? sContext : ContextProvider.getApplicationContext();
        if (context == null) {
            return null;
        }
        // The file name selects the preferences file; MODE_PRIVATE keeps it to this app.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(String fileName, String key, String defValue) {
        SharedPreferences sp = get(fileName);
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    public static boolean putString(String fileName, String key, String value) {
        // Writes with apply, then reports whether a preferences file was reachable; true does not
        // mean the value is on disk yet.
        putString(fileName, key, value, false);
        return get(fileName) != null;
    }

    /**
     * commit true writes synchronously; false applies in the background.
     */
    public static void putString(String fileName, String key, String value, boolean commit) {
        SharedPreferences sp = get(fileName);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (commit) {
            // commit returns a success flag, which is not passed on here.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static boolean getBoolean(String fileName, String key, boolean defValue) {
        SharedPreferences sp = get(fileName);
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String fileName, String key, boolean value) {
        SharedPreferences sp = get(fileName);
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static int getInt(String fileName, String key, int defValue) {
        SharedPreferences sp = get(fileName);
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    public static void putInt(String fileName, String key, int value) {
        SharedPreferences sp = get(fileName);
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static long getLong(String fileName, String key, long defValue) {
        SharedPreferences sp = get(fileName);
        return sp == null ? defValue : sp.getLong(key, defValue);
    }

    public static void putLong(String fileName, String key, long value) {
        SharedPreferences sp = get(fileName);
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static boolean hasKey(String fileName, String key) {
        SharedPreferences sp = get(fileName);
        // contains tells a stored value from a missing key, which the getters can't do because
        // they return the default in both cases.
        return sp != null && sp.contains(key);
    }

    private SharedPreferencesManager() {
    }
}
