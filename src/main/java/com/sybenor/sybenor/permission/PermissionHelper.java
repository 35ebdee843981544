/*
 * isPermissionGranted and hasPermissions answer from the application context. When something is
 * missing, requestPermissions adds a RequestFragment to the activity, which asks the system and
 * reports to the listener. showAlwaysDeniedDialog is the follow-up for denied permissions and
 * points the user to the app's settings page. The listener and the permissions live only in the
 * fragment's fields, not in its arguments.
 */
package com.sybenor.sybenor.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sybenor.sybenor.R;
import com.sybelio.utils.ContextProvider;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: checks, and requests whose answer comes to a PermissionResultListener
 * (through a headless fragment added to the requesting activity).
 */
public final class PermissionHelper {

    private static final String FRAGMENT_TAG = "permission_request_fragment";
    private static final int REQUEST_CODE = 0x5E1;

    public interface PermissionResultListener {
        void onGranted(List<String> permissions);

        void onDenied(List<String> permissions);
    }

    private PermissionHelper() {
    }

    /**
     * Uses the application context, so it works without an activity; permissions belong to the app
     * as a whole.
     */
    public static boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(ContextProvider.getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True for an empty argument list; stops at the first permission that is not granted.
     */
    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when every permission is already granted; otherwise asks the user. A context
     * that is no FragmentActivity can't ask, so the missing permissions count as denied.
     */
    public static void requestPermissions(Context context, PermissionResultListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                missing.add(permission);
            }
        }
        // This is also the path for an empty request. The listener gets onGranted with every
        // requested permission, not only the missing ones.
        if (missing.isEmpty()) {
            listener.onGranted(Arrays.asList(permissions));
            return;
        }
        // Neither case can host the fragment, so only the missing permissions are reported, as
        // denied.
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            listener.onDenied(missing);
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // The fragment asks for the full list, including permissions already granted, so its
        // result covers them all. For example, with CAMERA granted and RECORD_AUDIO missing, both
        // are asked; if the user refuses audio, onDenied gets [RECORD_AUDIO].
        fragment.listener = listener;
        fragment.permissions = permissions;
        // Committed synchronously, so the fragment is attached before this method returns. State
        // loss is tolerated because its listener would not survive a saved state anyway.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /** Tells which permissions stay denied and offers the app's settings page. */
    public static void showAlwaysDeniedDialog(Activity activity, List<String> permissions,
                                              CommonConfirmDialogFragment.CancelListener cancelListener) {
        // Returns without showing anything when the activity can't host the dialog.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        // PermissionNames turns the permission strings into display names, one per line in the
        // dialog's message.
        String names = TextUtils.join("\n", PermissionNames.toDisplayNames(activity, permissions));
        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(
                activity.getString(R.string.permission_resume, ""),
                activity.getString(R.string.cancel),
                activity.getString(R.string.permission_rationale, names));
        dialog.setConfirmListener(new CommonConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Opens this app's own details page in system settings, where the user can switch
                // the permissions on.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            }
        });
        if (cancelListener != null) {
            dialog.setCancelListener(cancelListener);
        }
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "alwaysDeniedDialog");
    }

    /** Asks for the permissions once it is added and removes itself after the answer. */
    public static class RequestFragment extends Fragment {
        PermissionResultListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // re-created after a process death: the caller is gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Asks from onCreate, so the request starts as soon as the fragment is added; the
            // answer comes back to onRequestPermissionsResult below.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                // A permission with no matching result entry counts as denied.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perms[i]);
                } else {
                    denied.add(perms[i]);
                }
            }
            // An empty answer, as when the request is interrupted, counts every requested
            // permission as denied.
            if (perms.length == 0) {
                denied.addAll(Arrays.asList(permissions));
            }
            // Removed first, whatever the outcome, so each request leaves no fragment behind.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                listener.onGranted(granted);
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
