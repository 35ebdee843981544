/*
 * Holds process-wide proxy and KCP switches in one eagerly created instance. updateProxyConfig
 * loads them from the shared_preferences_set store, and setUseProxyLocal and setUseKcp change them
 * later. isUseProxy combines them with the local proxy port and the network checker to decide
 * whether the proxy is used. Calls made before updateProxyConfig see the field defaults: no local
 * config, server switch off, KCP off.
 */
package com.sybelio.network;

import com.sybelio.network.connectivity.ConnectivityNetworkChecker;
import com.sybelio.utils.SharedPreferencesManager;

public class NetConnSwitchManager {
    private static NetConnSwitchManager sNetConnSwitchManager = new NetConnSwitchManager();
    private boolean isTestEnv = false; // 是否是测试环境

    /**
     * Set when the is_use_proxy_local key exists or setUseProxyLocal is called; while set, the
     * local switch takes precedence over the server switch.
     */
    private boolean isHasLocalConfig; // 是否有本地配置
    private boolean isUseProxyLocal; // 是否使用本地代理
    private boolean isUseKcp = false; // 是否使用KCP协议
    private boolean isUseProxyServer; // 是否使用后台代理配置

    private NetConnSwitchManager() {

    }

    public static NetConnSwitchManager getInstance() {
        return sNetConnSwitchManager;
    }

    /**
     * 代理配置初始化
     */
    public void updateProxyConfig(boolean isTestEnv) {
        this.isTestEnv = isTestEnv;
        // 初始化本地代理使用开关
        isHasLocalConfig = SharedPreferencesManager.hasKey("shared_preferences_set",
                "is_use_proxy_local");
        isUseProxyLocal = SharedPreferencesManager.getBoolean("shared_preferences_set",
                "is_use_proxy_local", true);
        isUseKcp = SharedPreferencesManager.getBoolean("shared_preferences_set", "is_use_proxy_kcp", false);
        if (isTestEnv) {
            // 初始化后端配置测试环境代理使用开关
            isUseProxyServer = SharedPreferencesManager.getBoolean("shared_preferences_set",
                    "is_use_proxy_server_test", true);
        } else {
            // 初始化后端配置生产环境代理使用开关
            isUseProxyServer = SharedPreferencesManager.getBoolean("shared_preferences_set",
                    "is_use_proxy_server_prod", true);
        }
    }

    /**
     * 重置本地代理设置
     */
    public void setUseProxyLocal(boolean isUseProxyLocal) {
        // Kept only in memory; a later updateProxyConfig rereads the preferences and replaces both
        // fields.
        this.isUseProxyLocal = isUseProxyLocal;
        isHasLocalConfig = true;
    }

    /**
     * 判断全局代理是否要开启
     */
    public boolean isUseProxy() {
        // A port of zero or below disables the proxy before any switch is checked. After that, a
        // present local setting decides alone, otherwise the server switch does: no local key with
        // server true gives true, while local false gives false whatever the server says.
        if (NetConnManHelper.proxyLocalPort() <= 0) {
            return false;
        }
        if (!supportProxy()) {
            return false;
        }
        // 是否使用本地代理，本地代理默认是开启的
        return (isHasLocalConfig && isUseProxyLocal) || (!isHasLocalConfig && isUseProxyServer);
    }

    // 判断是否支持使用代理
    public boolean supportProxy() {
        // 是否定向代理
        if (ConnectivityNetworkChecker.getInstance().isControlProxy()) {
            // 是否纯v6网络环境
            return !ConnectivityNetworkChecker.getInstance().addressOnlyV6();
        } else {
            // 非定向代理，都可以使用
            return true;
        }
    }

    public boolean isUseKcp() {
        return isUseKcp;
    }

    /**
     * Updates the field, pushes the state to NetConnManHelper and persists it, so the next
     * updateProxyConfig reads the same value back.
     */
    public void setUseKcp(boolean isUseKcp) {
        this.isUseKcp = isUseKcp;
        NetConnManHelper.setKcpStatus(isUseKcp);
        SharedPreferencesManager.putBoolean("shared_preferences_set", "is_use_proxy_kcp", isUseKcp);
    }

    public boolean isTestEnv() {
        return isTestEnv;
    }
}
