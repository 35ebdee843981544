/*
 * Checks whether each of the two share apps' packages is installed by asking the package manager
 * for that package's info. A package that is found counts as installed. A missing package, or a
 * null context, counts as not installed. checkInstalled puts both answers into one serializable
 * AppInstalled, and getAppInstalled returns that same result.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.Serializable;

/**
 * Tells which of the share and login apps (WeChat, QQ) are installed.
 */
public final class ThirdAppCheckUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private ThirdAppCheckUtil() {
    }

    /** Which share apps are installed; handed to ShareDialogFragment as a serializable argument. */
    public static class AppInstalled implements Serializable {
        public boolean wechatInstalled;
        public boolean qqInstalled;
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static AppInstalled checkInstalled(Context context) {
        AppInstalled installed = new AppInstalled();
        installed.wechatInstalled = isInstalled(context, WECHAT_PACKAGE);
        installed.qqInstalled = isInstalled(context, QQ_PACKAGE);
        return installed;
    }

    public static AppInstalled getAppInstalled(Context context) {
        return checkInstalled(context);
    }

    /**
     * Flags 0 asks for no extra package details, because only whether the lookup throws matters
     * here.
     */
    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
