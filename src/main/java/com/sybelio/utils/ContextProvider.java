package com.sybelio.utils;

import android.content.Context;

/**
 * Holds the application context for the library layer. BaseLibrary.init sets it first.
 */
public final class ContextProvider {

    private static Context sContext;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return sContext;
    }

    private ContextProvider() {
    }
}
