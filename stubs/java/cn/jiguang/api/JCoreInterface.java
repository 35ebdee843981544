// Stand-in for JCore's cn.jiguang.api.JCoreInterface (no other apps are woken here; the setting is kept).
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean sWakeEnabled = true;

    public static void setWakeEnable(Context context, boolean enable) {
        sWakeEnabled = enable;
    }
}
