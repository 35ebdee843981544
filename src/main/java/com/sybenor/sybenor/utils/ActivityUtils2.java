/*
 * Static checks on whether a context is a usable activity, plus helpers that open the phone
 * dialer. Most of the boolean methods are aliases of isActivityDestroyed or isActivityFinishing,
 * and all three dial methods end in dial.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

/**
 * State checks of an activity (given as a context, which may be null) and the phone dialer.
 */
public final class ActivityUtils2 {

    private ActivityUtils2() {
    }

    /** True when there is no activity to use: null, finishing or destroyed. */
    public static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity.isDestroyed is available from API 17 on.
            return activity.isFinishing() || activity.isDestroyed();
        }
        // A context that is not an Activity, such as the application context, counts as usable and
        // gives false.
        return false;
    }

    public static boolean isActivityUnavailable(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isActivityInvalid(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isActivityFinished(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isFinished(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isDestroyed(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isActivityAlive(Context context) {
        return !isActivityDestroyed(context);
    }

    public static boolean isActivityFinishing(Context context) {
        // Unlike isActivityDestroyed, this gives false for null or a non-Activity context, and
        // also for an activity that is destroyed but not finishing.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    public static boolean isFinishing(Context context) {
        return isActivityFinishing(context);
    }

    public static boolean isFullScreen(Activity activity) {
        // Reads the window's FLAG_FULLSCREEN bit; a null activity gives false.
        return activity != null && (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** Opens the dialer with the number filled in; nothing happens where no dialer exists. */
    public static void dial(Context context, String phone) {
        if (context == null) {
            return;
        }
        // The number goes into the tel: URI exactly as given, with no trimming or encoding.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, and throws without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void dialPhone(Context context, String phone) {
        dial(context, phone);
    }

    public static void callPhone(Context context, String phone) {
        dial(context, phone);
    }
}
