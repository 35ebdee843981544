/*
 * Stores the remote tab configuration as plain strings in the "lottie_prefs" preferences file: a
 * version, the icon data and an H5 url. All three getters return "" when nothing is stored, so a
 * value that was never saved and one cleared with "" look the same to callers. cacheH5Url pulls
 * the url out of a tab icon response, and refreshTabs hands off to TabIconRefresher.
 */
package com.sybenor.sybenor.main;

import android.text.TextUtils;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.model.tab.TabIconResponse;

public class TabLottieManager {

    // SharedPreferences文件名
    public static final String PREFS_NAME = "lottie_prefs";

    // 用于存储版本号的key
    public static final String KEY_TAB_VERSION = "tab_version_key";

    // 用于存储icons的key
    public static final String KEY_TAB_ICONS = "tab_icons_key";

    // 用于存储h5url的key
    public static final String KEY_TAB_H5_URL = "tab_h5Url_key";

    //保存下最新的版本号
    public static void createTabVersion(String version) {
        SharedPreferencesManager.putString(PREFS_NAME, KEY_TAB_VERSION, version);
    }

    //保存下最新的图标
    public static void createTabIcons(String icons) {
        SharedPreferencesManager.putString(PREFS_NAME, KEY_TAB_ICONS, icons);
    }

    // 获取本地保存的版本号
    public static String getRemoteCacheVersion() {
        return SharedPreferencesManager.getString(PREFS_NAME, KEY_TAB_VERSION, "");
    }

    // 获取本地保存的icons
    public static String getRemoteCacheIcons() {
        return SharedPreferencesManager.getString(PREFS_NAME, KEY_TAB_ICONS, "");
    }

    public static String getH5Url() {
        return SharedPreferencesManager.getString(PREFS_NAME, KEY_TAB_H5_URL, "");
    }

    public static void saveH5Url(String h5Url) {
        SharedPreferencesManager.putString(PREFS_NAME, KEY_TAB_H5_URL, h5Url);
    }

    //刷新tabIcon
    public static void refreshTabs() {
        TabIconRefresher.startRefresh();
    }

    public static void cacheH5Url(TabIconResponse response) {
        // Only the first config whose directType is "H5" is saved. If none matches, the url stored
        // earlier is kept; TextUtils.equals treats a null directType as no match.
        for (TabIconResponse.TabIconItem item : response.configs
        ) {
            if (TextUtils.equals(item.directType, "H5")) {
                TabLottieManager.saveH5Url(item.path);
                break;
            }
        }
    }

}
