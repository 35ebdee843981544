// Stand-in for RePlugin's RePluginInternal (the host's application context).
package com.qihoo360.replugin;

import android.content.Context;

public class RePluginInternal {
    static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }
}
