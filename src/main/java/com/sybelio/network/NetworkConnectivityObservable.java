/*
 * Turns connectivity-change broadcasts into java.util.Observable notifications from a lazily
 * created singleton. Constructing the instance registers the receiver with the application
 * context, and each broadcast notifies every registered observer with a null argument.
 */
package com.sybelio.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import java.util.Observable;

public class NetworkConnectivityObservable extends Observable
{
    private static NetworkConnectivityObservable sObservable;
    private NetworkConnectivityReceiver mReceiver;

    /**
     * Each call registers a new receiver on the application context and replaces the stored
     * reference.
     */
    public void init()
    {
        mReceiver = new NetworkConnectivityReceiver();
        ContextProvider.getApplicationContext().registerReceiver(mReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private NetworkConnectivityObservable()
    {
        init();
    }

    public static synchronized NetworkConnectivityObservable getInstance()
    {
        if (sObservable == null)
        {
            sObservable = new NetworkConnectivityObservable();
        }
        return sObservable;
    }

    private class NetworkConnectivityReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            YrLogger.i("NetworkConnectivityObservable.NetworkConnectivityReceiver", "网络环境改变");
            // notifyObservers does nothing unless the changed flag is set, so the flag must be set
            // first on every broadcast.
            NetworkConnectivityObservable.this.setChanged();
            NetworkConnectivityObservable.this.notifyObservers();
        }
    }
}
