// Stand-in for the cloud permission library's runtime PermissionRequest: asks the system for what is not yet granted.
package com.cloud.permission.library;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * start() answers onGranted with all the permissions when every one is granted, otherwise asks the
 * system (after the Rationale, if one is set and the system says to show it) and answers onGranted
 * or onDenied with the ones still refused. Without an Activity to ask from, the refused ones go to
 * onDenied at once.
 */
public class PermissionRequest {
    private final Context context;
    private final Activity activity;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;
    private Rationale<List<String>> rationale;

    PermissionRequest(Context context, Activity activity, String[] permissions) {
        this.context = context;
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        final List<String> refused = refused();
        if (refused.isEmpty()) {
            deliver(refused);
        } else if (activity == null) {
            deliver(refused);
        } else if (rationale != null && shouldShowRationale(refused)) {
            rationale.showRationale(context, refused, new RequestExecutor() {
                @Override
                public void execute() {
                    ask(refused);
                }

                @Override
                public void cancel() {
                    deliver(refused);
                }
            });
        } else {
            ask(refused);
        }
    }

    private List<String> refused() {
        List<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        return refused;
    }

    private boolean shouldShowRationale(List<String> refused) {
        for (String permission : refused) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private void deliver(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
            }
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }

    private void ask(List<String> refused) {
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.asked = refused.toArray(new String[0]);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, "MixPermission").commitAllowingStateLoss();
    }

    /** A view-less fragment that asks the system and hands the answer back. */
    public static class RequestFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 0x4d50;
        PermissionRequest request;
        String[] asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.deliver(request.refused());
        }
    }
}
