// Stand-in for the cloud permission library's PermissionUtils.
package com.cloud.permission.library;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class PermissionUtils {
    /** Whether the user lets this app post notifications. */
    public static boolean checkNotificationPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
