/*
 * Checks runtime permissions and requests only those not yet granted, from an activity or a
 * fragment. The grant result arrives through the caller's permission callback under the given
 * request code. A separate check reports whether the app's notifications are enabled.
 */
package com.sybelio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * True when every permission is already granted; otherwise asks for the missing ones with
 * requestCode and returns false.
 */
public final class PermissionUtils {

    public static boolean checkAndApplyfPermissionActivity(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean checkAndApplyfPermissionFragment(Fragment fragment, String[] permissions, int requestCode) {
        // A fragment that isn't attached gives a null context here. missing then reports nothing
        // missing, so the method returns true without asking.
        List<String> missing = missing(fragment.getContext(), permissions);
        if (missing.isEmpty()) {
            return true;
        }
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean checkNotificationPermission(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        // A null array or context yields an empty list, which both callers read as all granted.
        if (permissions == null || context == null) {
            return missing;
        }
        for (String permission : permissions) {
            // Duplicate names in the input are kept and requested as often as they appear.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private PermissionUtils() {
    }
}
