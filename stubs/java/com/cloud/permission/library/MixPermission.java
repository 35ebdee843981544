// Stand-in for the cloud permission library's MixPermission: runtime permission requests and the app's settings page.
package com.cloud.permission.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class MixPermission {
    private final Context context;
    private final Activity activity;
    private final Fragment fragment;

    private MixPermission(Context context, Activity activity, Fragment fragment) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static MixPermission with(Activity activity) {
        return new MixPermission(activity, activity, null);
    }

    public static MixPermission with(Fragment fragment) {
        return new MixPermission(fragment.requireContext(), fragment.getActivity(), fragment);
    }

    public static MixPermission with(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return new MixPermission(context, c instanceof Activity ? (Activity) c : null, null);
    }

    public Runtime runtime() {
        return new Runtime();
    }

    public class Runtime {
        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(context, activity, permissions);
        }

        public Setting setting() {
            return new Setting();
        }
    }

    /** Opens this app's page in the system settings. */
    public class Setting {
        public void start(int requestCode) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
