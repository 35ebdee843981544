// Stand-in for RePlugin's RePluginCallbacks (the host's answers to plugin events).
package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

public class RePluginCallbacks {
    protected final Context mContext;

    public RePluginCallbacks(Context context) {
        mContext = context;
    }

    /** Called when an activity of a plugin that is not installed is started. @return whether the host handled it */
    public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
        return false;
    }

    /** Called before a large plugin's activity starts. @return whether the host handled it */
    public boolean onLoadLargePluginForActivity(Context context, String plugin, Intent intent, int process) {
        return false;
    }
}
