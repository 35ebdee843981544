package com.sybelio.utils;

import com.google.gson.Gson;

/**
 * One shared Gson instance for the whole app.
 */
public final class GsonUtils {

    private static final Gson sGson = new Gson();

    public static Gson getGsson() {
        return sGson;
    }

    private GsonUtils() {
    }
}
