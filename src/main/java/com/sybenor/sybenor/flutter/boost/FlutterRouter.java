/*
 * Turns page requests of the form host/page into screen launches. openFlutterPage and
 * openNativePage add the host and call openPage, which strips any query. When the environment
 * isn't forced and the flutter switch is on, openPage starts FlutterContainerActivity for the
 * flutter host or hands native pages to NativeRouter; otherwise openInternalPage opens one of four
 * activities by page name. openPath maps a few fixed external paths to page names and opens them
 * as flutter pages.
 */
package com.sybenor.sybenor.flutter.boost;

import android.content.Context;
import android.text.TextUtils;

import com.sybenor.sybenor.env.EnvSettings;
import com.sybenor.sybenor.flutter.router.NativeRouter;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.mine.about.AboutUsActivity;
import com.sybenor.sybenor.mine.eye.HealthEyeActivity;
import com.sybenor.sybenor.mine.personprofile.PersonalProfileActivity;
import com.sybenor.sybenor.setting.SettingActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class FlutterRouter {
    private static final String ACCOUNT_SECURITY = "account_security";
    private static final String ABOUT_US = "about_us";
    private static final String SETTING = "setting";
    private static final String PERSON_PROFILE = "profile";
    private static final String EYE_HEALTH = "eye_health";

    private static final String NATIVE_HOST = "native";
    private static final String FLUTTER_HOST = "flutter";


    public static void openFlutterPage(Context context, String path) {
        // File.separator is "/" on Android, so "setting" becomes "flutter/setting". The boolean
        // returned by openPage is dropped.
        openPage(context, FLUTTER_HOST + File.separator + path, new HashMap());
    }

    public static void openNativePage(Context context, String path) {
        openPage(context, NATIVE_HOST + File.separator + path, new HashMap());
    }

    /**
     * Returns false on any exception. A null path, or one without a separator, fails at the split
     * or at index 1 and lands in the catch.
     */
    public static boolean openPage(Context context, String path, Map params) {
        try {
            String host = path.split(File.separator)[0];
            String page = path.split(File.separator)[1];
            // "setting?a=1" becomes "setting"; the query is dropped, not passed on in params.
            if (page.contains("?")) {
                page = page.split("\\?")[0];
            }
            if (!EnvSettings.isEnvForced() && ConfigSharePreference.getSwitchFlutter()) {
                if (FLUTTER_HOST.equals(host)) {
                    FlutterContainerActivity.Companion.start(context, page, params);
                    return true;
                } else if (NATIVE_HOST.equals(host)) {
                    NativeRouter.route(context, page, params);
                }
                // Reached for the native host after routing and for any unknown host, which opens
                // nothing.
                return false;
            }
            // The fallback ignores host and params, and returns true even when the page matches
            // none of the four activities.
            openInternalPage(context, page);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    private static void openInternalPage(Context context, String page) {
        if (!TextUtils.isEmpty(page)) {
            String page2 = page;
            if (page.contains("?")) {
                page2 = page.split("\\?")[0];
            }

            // -1 means no match. The switch maps the name to an index and the if-chain below
            // launches it, so names without a case, such as account_security, open nothing here.
            byte target = -1;
            switch (page2) {
                case EYE_HEALTH:
                    target = 3;
                    break;
                case PERSON_PROFILE:
                    target = 0;
                    break;
                case ABOUT_US:
                    target = 2;
                    break;
                case SETTING:
                    target = 1;
                    break;
                default:
                    break;
            }
            if (target == 0) {
                PersonalProfileActivity.openPersonProfilePage(context);
            } else if (target == 1) {
                SettingActivity.start(context);
            } else if (target == 2) {
                AboutUsActivity.start(context);
            } else if (target == 3) {
                HealthEyeActivity.Launcher.start(context);
            }
        }
    }

    /**
     * Maps a path such as "common/setting" to a flutter page and opens it.
     */
    public static boolean openPath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String tmpPath = path;
        // Only one leading slash is removed: "/common/setting" matches, "//common/setting" does
        // not.
        if (tmpPath.startsWith("/")) {
            tmpPath = tmpPath.substring(1);
        }
        String page = "";
        byte target = -1;

        // Trace: "common/setting" gives target 2, then page "setting", then openFlutterPage opens
        // "flutter/setting".
        switch (tmpPath) {
            case "common/yq_about_us":
                target = 1;
                break;
            case "common/setting":
                target = 2;
                break;
            case "common/account_security":
                target = 3;
                break;
            case "profile":
                target = 0;
                break;
            default:
                break;
        }
        switch (target) {
            case 0:
                page = PERSON_PROFILE;
                break;
            case 1:
                page = ABOUT_US;
                break;
            case 2:
                page = SETTING;
                break;
            case 3:
                page = ACCOUNT_SECURITY;
                break;
        }
        // An unmatched path leaves page empty and returns false. A match returns true whatever
        // openPage did.
        if (!TextUtils.isEmpty(page)) {
            openFlutterPage(context, page);
            return true;
        }
        return false;
    }
}
