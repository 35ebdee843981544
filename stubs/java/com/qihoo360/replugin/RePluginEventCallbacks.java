// Stand-in for RePlugin's RePluginEventCallbacks (notifications about installs and plugin activities).
package com.qihoo360.replugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RePluginEventCallbacks {
    public enum InstallResult {
        SUCCEED,
        READ_PKG_INFO_FAIL,
        VERIFY_CERT_FAIL,
        COPY_APK_FAIL
    }

    protected final Context mContext;

    public RePluginEventCallbacks(Context context) {
        mContext = context;
    }

    public void onInstallPluginFailed(String path, InstallResult code) {
    }

    public void onStartActivityCompleted(String plugin, String activity, boolean result) {
    }

    public void onPrepareStartPitActivity(Context context, Intent raw, Intent wrapper) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
