/*
 * Shows the use-time dialog at most one at a time across the app. A static flag is set when the
 * dialog is shown and cleared by the dialog's dismiss listener.
 */
package com.sybenor.sybenor.utils.alarm;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.utils.ActivityUtils2;

public class AlarmUseTimeHelper {

    /**
         *是否正在显示弹窗
         */
        private static boolean dialogShowing;

        /**
         * Shows nothing if a dialog is already up, if the activity is null, finishing or not a
         * FragmentActivity, or if its fragment manager has already saved state.
         */
        public static void showUseTimeDialog(final Activity activity) {
            if (!dialogShowing && activity != null && !ActivityUtils2.isActivityFinishing(activity) && activity instanceof FragmentActivity
                    && !((FragmentActivity) activity).getSupportFragmentManager().isStateSaved()) {
                AlarmUseTimeDialogFragment dialog = AlarmUseTimeDialogFragment.Companion.newInstance();
                dialog.setCancelOutsideCallback(() -> false);
                dialog.setDismissListener(() -> dialogShowing = false);
                dialog.setCancelable(false);
                dialog.show(((FragmentActivity)activity).getSupportFragmentManager(), "kick_off");
                // Set after show, so the flag stays true until the dismiss listener resets it.
                dialogShowing = true;
            }
        }
}
