/*
 * Looks up the fixed Alipay package in the PackageManager. A null context or a
 * NameNotFoundException gives false, and any package that is found gives true.
 */
package com.sybenor.sybenor.pay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Alipay app is installed on the device.
 */
public final class AliPayChecker {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private AliPayChecker() {
    }

    public static boolean isAlipayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // Flags 0 asks for no extra package details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
