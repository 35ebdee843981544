/*
 * Collects device facts: a stable device id, model, brand and OS version from Build, and screen
 * size in pixels. Screen width and height live in static fields that setScreenInfo fills from an
 * activity; until then the getters read the application context's display metrics. The device id
 * is resolved once per instance. It is read first from preferences, then from the Android id, then
 * from a random UUID, and is written back to preferences so later instances read the same value.
 */
package com.sybelio.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * Facts about the phone sent with requests and logs. The device id is the Android id, or a
 * random id kept in preferences when there is none.
 */
public class DeviceInfo {

    private static final String PREFS_FILE = "shared_preferences_set";
    private static final String KEY_DEVICE_ID = "device_info_uuid";

    private static int sScreenWidth;
    private static int sScreenHeight;

    private final Context mContext;
    private String mDeviceId;

    public DeviceInfo(Context context) {
        // A null context falls back to ContextProvider's application context, which may itself be
        // null; getDeviceId checks for that.
        mContext = context == null ? ContextProvider.getApplicationContext() : context;
    }

    public static void setScreenInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        // Zero means setScreenInfo has not run yet; the live metrics are then read on each call
        // without being stored.
        if (sScreenWidth == 0 && ContextProvider.getApplicationContext() != null) {
            return ContextProvider.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        }
        return sScreenWidth;
    }

    public static int getScreenHeight() {
        if (sScreenHeight == 0 && ContextProvider.getApplicationContext() != null) {
            return ContextProvider.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        }
        return sScreenHeight;
    }

    public synchronized String getDeviceId() {
        if (!Utils.isStringEmpty(mDeviceId)) {
            return mDeviceId;
        }
        String id = SharedPreferencesManager.getString(PREFS_FILE, KEY_DEVICE_ID, "");
        if (Utils.isStringEmpty(id) && mContext != null) {
            id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (Utils.isStringEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        // The id is written back even when it came from preferences, so the chosen id persists
        // across instances and restarts.
        SharedPreferencesManager.putString(PREFS_FILE, KEY_DEVICE_ID, id);
        mDeviceId = id;
        return id;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getPhoneBrand() {
        return Build.BRAND;
    }

    public String getSDKVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * The app does not read the phone number; always "".
     */
    public String getPhoneNum() {
        return "";
    }
}
