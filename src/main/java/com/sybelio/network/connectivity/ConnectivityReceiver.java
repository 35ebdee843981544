package com.sybelio.network.connectivity;

/**
 * 网络状态监听接口
 *
 */
public interface ConnectivityReceiver {

    /**
     * 通知网络发生变化
     *
     * @param callback
     */
    void registerNetworkChangeListener(ConnectivityCallback callback);
}
