/*
 * Broadcast receiver for connectivity-change intents that turns the no-connectivity extra into
 * connected or disconnected notifications on the registered callback. The first broadcast always
 * notifies. Later broadcasts notify only when their state differs from the last one seen, so
 * repeated identical broadcasts are dropped.
 */
package com.sybelio.network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 网络监听低版本支持
 *
 */
public class ConnectivityLowReceiver extends BroadcastReceiver implements ConnectivityReceiver  {
    private boolean noConnectivity;

    private boolean isFirst = true;

    private ConnectivityCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to false, so such a broadcast counts as connected.
        boolean disconnected=intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,Boolean.FALSE);
        if (isFirst) {
            noConnectivity=disconnected;
            isFirst = false;
        }else {
            if (noConnectivity == disconnected) {
                return;
            }
            noConnectivity = disconnected;
        }
        // 网络断开执行操作
        if (noConnectivity) {
            if (callback != null) {
                callback.onChange(false);
            }
        }else {
            if (callback !=  null){
                callback.onChange(true);
            }
        }
    }

    @Override
    public void registerNetworkChangeListener(ConnectivityCallback callback) {
        this.callback = callback;
    }
}
