/*
 * Lets the host watch plugin activity events; ExtApplication's event callbacks forward these three
 * calls whenever a listener is set.
 */
package com.sybelio.library.extplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface PluginEventCallbak {

    void onPrepareStartPitActivity(Context context, Intent raw, Intent wrapper);

    void onStartActivityCompleted(String plugin, String activity, boolean result);

    void onActivityDestroyed(Activity activity);
}
