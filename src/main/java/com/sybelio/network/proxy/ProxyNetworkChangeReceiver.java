/*
 * Remembers the last connected network type and Wi-Fi network id. It calls
 * NetConnManHelper.updateProxyIPStack when a connectivity broadcast shows a move to mobile data, a
 * move to Wi-Fi, or a change between Wi-Fi networks. The constructor seeds the type from current
 * connectivity, so an unchanged network does not count as a switch. There is no branch for
 * "nothing connected", so the stored type survives a disconnect; reconnecting to the same type of
 * network triggers no refresh.
 */
package com.sybelio.network.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sybelio.network.NetConnManHelper;
import com.sybelio.utils.Utils;

/**
 * 网络信号状态发生变化广播接收器
 */
public class ProxyNetworkChangeReceiver extends BroadcastReceiver {
    private static final int NETWORK_TYPE_UNKNOWN = 0;
    private static final int NETWORK_TYPE_MOBILE = 1;
    private static final int NETWORK_TYPE_WIFI = 2;

    private WifiManager mWifiMgr;
    /**
     * The value -1 is also used when Wi-Fi connection info cannot be read.
     */
    private int mWifiNetworkId = -1; // wifi的id，可用于判断wifi是否切换
    private ConnectivityManager mConnectivityManager;
    private int mNetworkType = NETWORK_TYPE_UNKNOWN;

    public ProxyNetworkChangeReceiver(Context context) {
        mWifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            // 流量
             mNetworkType = NETWORK_TYPE_MOBILE;
        }

        // Wi-Fi is checked after mobile, so when both report connected the starting type is Wi-Fi.
        // The Wi-Fi id is not seeded here and stays -1, so the first Wi-Fi broadcast with a real
        // id such as 5 counts as a change and refreshes once.
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
             mNetworkType = NETWORK_TYPE_WIFI;
        }

        // 重置wifi信息
        Utils.wifiInfoMsg = "";
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // 网络变化
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // 不是网络状态变化，请忽略
            return;
        }

        final NetworkInfo mobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        final NetworkInfo wifiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Both blocks can run for the same broadcast. Suppose the stored type is Wi-Fi and both
        // networks report connected: this block switches to mobile and refreshes, then the next
        // block switches back to Wi-Fi and refreshes again.
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            // 流量
            if (mNetworkType != NETWORK_TYPE_MOBILE) {
                mNetworkType = NETWORK_TYPE_MOBILE;
                NetConnManHelper.updateProxyIPStack();
            }
        }

        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            WifiInfo wifiInfo = null;
            try {
                if (mWifiMgr != null) {
                    wifiInfo = mWifiMgr.getConnectionInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing WifiManager or a failed getConnectionInfo both give -1.
            int networkId = wifiInfo == null ? -1 : wifiInfo.getNetworkId();
            if (mNetworkType != NETWORK_TYPE_WIFI) {
                mWifiNetworkId = networkId;
                mNetworkType = NETWORK_TYPE_WIFI;
                NetConnManHelper.updateProxyIPStack();
            } else if (mWifiNetworkId != networkId){ // 判断是否再次切换WiFi
                mWifiNetworkId = networkId;
                NetConnManHelper.updateProxyIPStack();
            }
        }
    }
}
