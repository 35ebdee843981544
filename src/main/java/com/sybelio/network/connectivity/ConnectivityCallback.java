/*
 * Callback contract that receives a connected or disconnected flag whenever the network state
 * changes.
 */
package com.sybelio.network.connectivity;

public interface ConnectivityCallback {

    /**
     * 是否有网络连接
     *
     * @param isConnect
     */
    void onChange(boolean isConnect);
}
