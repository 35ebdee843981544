/*
 * Network callback that forwards network availability and loss to a ConnectivityCallback as true
 * or false. Both flags start true. onAvailable reports true only when a loss has been recorded
 * since its last report, so a burst of onAvailable calls yields a single notification.
 */
package com.sybelio.network.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * 网络监听处理
 *
 */
public class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {
    // 记录网络断开之后的调用，只执行一次
    private boolean isCalledOnLost = true;
    // 记录网络打开之后的调用，只执行一次
    private boolean isCalledOnAvailable = true;
    private ConnectivityCallback callback;

    public ConnectivityNetworkCallback(ConnectivityCallback callback){
        this.callback = callback;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Log.d("network===","onAvailable被调用，isCalledOnLost");
        isCalledOnAvailable = true;

        // Example: the sequence onAvailable, onAvailable, onLost, onAvailable reports true, then
        // nothing, then false, then true, because only onLost sets isCalledOnLost back to true.
        if (!isCalledOnLost) {
            return;
        }
        isCalledOnLost = false;

        if (callback != null) {
            callback.onChange(true);
        }

    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Log.d("network===","onLost被调用，isCalledOnAvailable");
        isCalledOnLost = true;

        if (!isCalledOnAvailable) {
            // network available was not called
            return;
        }

        if (callback != null) {
            callback.onChange(false);
        }
    }
}
