/*
 * Registers with the system ConnectivityManager a network callback wrapping the given
 * ConnectivityCallback, and keeps at most one such registration per receiver.
 */
package com.sybelio.network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.sybelio.utils.ContextProvider;

/**
 * 网络监听高版本支持 (API 21 and later): listens through a ConnectivityNetworkCallback registered
 * with the ConnectivityManager.
 */
public class ConnectivityHightReceiver implements ConnectivityReceiver {

    private ConnectivityNetworkCallback networkCallback;

    @Override
    public void registerNetworkChangeListener(ConnectivityCallback callback) {
        Context context = ContextProvider.getApplicationContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a context or the service, nothing is registered and any earlier callback stays
        // in place.
        if (manager == null) {
            return;
        }
        // A repeated call unregisters the previous callback first, so the manager never holds two
        // from this receiver.
        if (networkCallback != null) {
            manager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = new ConnectivityNetworkCallback(callback);
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }
}
