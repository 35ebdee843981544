/*
 * On API level O only, a translucent or floating activity has the requested orientation in its
 * ActivityInfo reset to unspecified through reflection. isFixTranslucentOrFloatingActivity tells
 * callers whether the reset applies, and fixActivityOrientation performs it.
 */
package com.sybelio.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Android 8.0 throws "Only fullscreen opaque activities can request orientation" for translucent
 * or floating activities that fix their orientation. Such activities get their request cleared.
 */
public final class OrientationFix {

    public static boolean isFixTranslucentOrFloatingActivity(Activity activity) {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity);
    }

    public static void fixActivityOrientation(Activity activity) {
        if (!isFixTranslucentOrFloatingActivity(activity)) {
            return;
        }
        try {
            // mActivityInfo is a private framework field reached by reflection; any lookup or
            // access failure is logged and the orientation is left as it was.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = null;
        try {
            ta = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent,
                    android.R.attr.windowIsFloating});
            // Indexes 0 and 1 follow the order of the attribute array; each defaults to false when
            // the theme lacks it.
            return ta.getBoolean(0, false) || ta.getBoolean(1, false);
        } catch (Exception e) {
            return false;
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    private OrientationFix() {
    }
}
