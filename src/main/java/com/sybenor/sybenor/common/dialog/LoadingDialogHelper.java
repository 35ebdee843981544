package com.sybenor.sybenor.common.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.utils.ActivityUtils2;

public final class LoadingDialogHelper {
    static boolean isShowing = false;
    private static final String fragmentTag = "loadingFragmentTag";
    private static LoadingDialogFragment fragment;

    private LoadingDialogHelper() {
    }

    public static void show(Context context, String loadingMessage) {
        if (context == null || isShowing) return;
        if (!(context instanceof FragmentActivity)) return;

        FragmentActivity activity = (FragmentActivity) context;
        if (activity.isFinishing()) return;

        if (fragment == null) {
            fragment = LoadingDialogFragment.Factory.newInstance(TextUtils.isEmpty(loadingMessage) ? "" : loadingMessage);
            fragment.setDismissListener(new LoadingDialogHelper$1());
        }

        if (fragment.isAdded() || activity.getSupportFragmentManager().findFragmentByTag(fragmentTag) == fragment) {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            activity.getSupportFragmentManager().beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
        }

        isShowing = true;
    }

    public static void show(Context context) {
        show(context, "");
    }

    public static void dismiss() {
        if (fragment != null) {
            if (fragment.getActivity() != null && !ActivityUtils2.isActivityUnavailable(fragment.getActivity())) {
                fragment.dismissAllowingStateLoss();
            }

            fragment = null;
        }
    }
}
