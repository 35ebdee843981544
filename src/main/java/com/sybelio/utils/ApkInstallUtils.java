/*
 * Classifies the current app state by comparing the package's install time, update time and
 * version name with the values saved at the previous check, then saves the current values for next
 * time. Returns one of the four APK_ codes.
 */
package com.sybelio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApkInstallUtils {

	public static final int APK_OPEN = -1;

	public static final int APK_SAME = 1;

	public static final int APK_UPDATE = 2;

	public static final int APK_CREATE = 0;

	public static int checkApkInstallState(Context context) {
		// A null context returns 1, the same value as APK_SAME, and saves nothing.
		if (context == null) {
			return 1;
		}
		int apkInstallState = APK_OPEN;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			long lastInstallTime = packageInfo.firstInstallTime;
			long lastUpdateTime = packageInfo.lastUpdateTime;
			String versionName = packageInfo.versionName;
			
			String beforLastUpdateTime = SharedPreferencesManager.getString("shared_preferences_set", "last_time_update_apk",
					"");
			String beforeVersionName = SharedPreferencesManager.getString("shared_preferences_set", "apk_version_name", "");
			// No saved time becomes -1, so on a first run the comparison below passes.
			long beforLastUpdateTimeLong = Utils.isStringEmpty(beforLastUpdateTime) ? -1 : Long
					.parseLong(beforLastUpdateTime);
			if (lastUpdateTime != beforLastUpdateTimeLong) {
				// Equal install and update times mean no update since install, giving APK_CREATE.
				if (lastInstallTime == lastUpdateTime) {
					apkInstallState = APK_CREATE;
				} else {
					if (!versionName.equals(beforeVersionName)) {
						// A changed version counts as APK_UPDATE only if a time was saved before;
						// e.g. saved time -1, update time differs from install time, version
						// differs: result stays APK_OPEN (-1).
						if (beforLastUpdateTimeLong != -1) {
							apkInstallState = APK_UPDATE;
						}
					} else {
						// Same version but a new update time gives APK_SAME.
						apkInstallState = APK_SAME;
					}
				}
			}
			// Saved after each successful lookup, so the next call compares against this run; an
			// unchanged update time keeps APK_OPEN.
			SharedPreferencesManager.putString("shared_preferences_set", "last_time_update_apk", lastUpdateTime + "");
			SharedPreferencesManager.putString("shared_preferences_set", "apk_version_name", versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return apkInstallState;
	}
}
