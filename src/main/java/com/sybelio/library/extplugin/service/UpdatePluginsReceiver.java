package com.sybelio.library.extplugin.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.extplugin.ExtInstallUtil;
import com.sybelio.network.NetworkUtils;

/**
 * Checks the plugins for upgrades whenever the device gets a network connection.
 */
public class UpdatePluginsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isNetworkAvailable()) {
            ExtInstallUtil.updatePlugins();
        }
    }
}
