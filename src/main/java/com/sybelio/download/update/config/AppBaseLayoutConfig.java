package com.sybelio.download.update.config;

import android.content.Context;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.util.Map;

/**
 * What the update check needs to know about the app and its user: the check url, product id and
 * name, the installed apk's MD5, the user's parameters, the main screen and the notification
 * icon.
 */
public final class AppBaseLayoutConfig {

    private static String sRequestUrl;
    private static String sProductId;
    private static String sProductName;
    private static String sApkMD5;
    private static Map<String, String> sUserInfoParams;
    private static String sChineseAppName;
    private static boolean sIsLogin;
    private static Class sMainActivityClass;
    private static int sLoadIconResId;

    public static void initAppParams(String requestUrl, String productId, String productName, String apkMD5,
                                     Map<String, String> userInfoParams, String chineseAppName) {
        sRequestUrl = requestUrl;
        sProductId = productId;
        sProductName = productName;
        sApkMD5 = apkMD5;
        sUserInfoParams = userInfoParams;
        sChineseAppName = chineseAppName;
    }

    /**
     * The user's parameters sent with the update check, and whether a user is signed in.
     */
    public static void initUserParams(Map<String, String> userInfoParams, boolean isLogin) {
        sUserInfoParams = userInfoParams;
        sIsLogin = isLogin;
    }

    public static void initMainActivity(Class mainActivityClass) {
        sMainActivityClass = mainActivityClass;
    }

    public static String getRequestUrl() {
        return sRequestUrl;
    }

    public static String getProductId() {
        return sProductId;
    }

    public static String getProductName() {
        return sProductName;
    }

    public static String getChineseAppName() {
        return sChineseAppName == null ? "" : sChineseAppName;
    }

    /**
     * The MD5 given at start-up, else the MD5 of the installed apk.
     */
    public static synchronized String getApkMD5() {
        if (Utils.isStringEmpty(sApkMD5)) {
            Context context = ContextProvider.getApplicationContext();
            if (context != null) {
                String md5 = Utils.MD5File(context.getPackageCodePath());
                sApkMD5 = md5 == null ? "" : md5;
            }
        }
        return sApkMD5;
    }

    public static Map<String, String> getUserInfoParams() {
        return sUserInfoParams;
    }

    public static Class getMainActivityClass() {
        return sMainActivityClass;
    }

    public static int getLoadIconResId() {
        return sLoadIconResId;
    }

    public static void setLoadIconResId(int resId) {
        sLoadIconResId = resId;
    }

    public static boolean isLogin() {
        return sIsLogin;
    }

    private AppBaseLayoutConfig() {
    }
}
