package com.sybenor.sybenor.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

/**
 * Do-not-disturb during class needs notification-listener access for YQNotifyListenerService. This checks it,
 * opens the system page that grants it, and after the main screen's first permission prompt asks
 * for it once; the complete action runs when nothing (more) is to be asked.
 */
public class DoNotDisturbHelper {
    private static final String PREF_FILE = "shared_preferences_set";
    private static final String KEY_ACCESS_ASKED = "no_disturb_access_asked";
    /** Request code of the access page opened from the main screen (MainActivity checks it). */
    public static final int REQUEST_MAIN = 820;
    /** Request code of the access page opened from the do-not-disturb page. */
    public static final int REQUEST_SETTING = 821;

    private final Activity activity;
    private Runnable completeAction;

    public DoNotDisturbHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCompleteAction(Runnable completeAction) {
        this.completeAction = completeAction;
    }

    public boolean isDoNotDisturbEnabled(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName());
    }

    public void openNotifyAccessSettings(Activity activity) {
        openAccessSettings(activity, REQUEST_SETTING);
    }

    private void openAccessSettings(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the access once; when it is granted already or was asked before, only the complete
     * action runs.
     */
    public void showIfNeeded(FragmentActivity host) {
        if (isDoNotDisturbEnabled(host) || SharedPreferencesManager.getBoolean(PREF_FILE, KEY_ACCESS_ASKED, false)) {
            complete();
            return;
        }
        SharedPreferencesManager.putBoolean(PREF_FILE, KEY_ACCESS_ASKED, true);
        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(
                host.getString(R.string.setting_access_notify_dialog_title),
                host.getString(R.string.setting_access_notify_dialog_ok),
                host.getString(R.string.button_cancel),
                host.getString(R.string.setting_access_notify_dialog_tips));
        dialog.setConfirmListener(() -> openAccessSettings(host, REQUEST_MAIN));
        dialog.setCancelListener(this::complete);
        dialog.show(host.getSupportFragmentManager(), "NotifyAccessDialog");
    }

    /**
     * After the storage permissions were granted, goes on to the do-not-disturb request.
     */
    public void onAccepted(FragmentActivity host) {
        showIfNeeded(host);
    }

    private void complete() {
        if (completeAction != null) {
            completeAction.run();
        }
    }
}
