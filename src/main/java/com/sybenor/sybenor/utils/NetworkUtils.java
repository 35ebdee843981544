/*
 * Queries the active network through ConnectivityManager and passes connectivity broadcasts on to
 * registered listeners. The listener list and the single receiver are static state guarded by the
 * class lock. The first registration creates the receiver and registers it on the application
 * context; removing the last listener unregisters it. On each broadcast the receiver reads the
 * current type once and calls each listener from a copy of the list, so listeners may register or
 * unregister during the callback.
 */
package com.sybenor.sybenor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * The current network and its changes. The receiver is registered while at least one listener is.
 */
public final class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO
    }

    public interface ConnectionListener {
        void onConnected(NetworkType networkType);

        void onDisconnected();
    }

    private static final List<ConnectionListener> listeners = new ArrayList<>();
    private static NetworkChangedReceiver receiver;

    private NetworkUtils() {
    }

    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) ContextProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; then, as with no active network, null is returned and
        // callers treat that as disconnected.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeInfo();
        // No active network, or one that is not yet connected, maps to NETWORK_NO.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            default:
                // Any other transport type, for example Bluetooth, is reported as NETWORK_UNKNOWN
                // even though it is connected.
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public static synchronized void registerListener(ConnectionListener listener) {
        // Null and listeners already in the list are ignored, so each listener is called at most
        // once per broadcast.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // The receiver is created and registered only once, for the first listener.
        if (receiver == null) {
            receiver = new NetworkChangedReceiver();
            ContextProvider.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static synchronized void unregisterListener(ConnectionListener listener) {
        // Removing a listener that was never registered leaves the list unchanged. The receiver is
        // dropped only once the list is empty.
        listeners.remove(listener);
        if (listeners.isEmpty() && receiver != null) {
            ContextProvider.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final boolean queryNetworkState(JoinPoint joinPoint) {
        return isConnected();
    }

    private static synchronized List<ConnectionListener> snapshot() {
        // The copy is taken under the lock, so the broadcast loop iterates over it without holding
        // the lock.
        return new ArrayList<>(listeners);
    }

    public static class NetworkChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with any other action that reach this receiver are ignored.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            // The type is read once per broadcast, so every listener sees the same value.
            NetworkType type = getNetworkType();
            for (ConnectionListener listener : snapshot()) {
                if (type == NetworkType.NETWORK_NO) {
                    listener.onDisconnected();
                } else {
                    listener.onConnected(type);
                }
            }
        }

        // The woven method's body as its closure calls it; it hands on to the plain method.
        static final void onReceiveBody(NetworkChangedReceiver receiver, Context context, Intent intent, JoinPoint joinPoint) {
            // Runs the plain onReceive with the same context and intent; the join point is not
            // read.
            receiver.onReceive(context, intent);
        }
    }
}
