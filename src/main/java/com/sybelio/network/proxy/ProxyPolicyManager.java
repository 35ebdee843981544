/*
 * An eagerly created singleton. Its initProxy has NetConnSwitchManager update its proxy
 * configuration for the test or production environment, then passes that manager's KCP choice on
 * to NetConnManHelper.
 */
package com.sybelio.network.proxy;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.NetConnManHelper;
import com.sybelio.network.NetConnSwitchManager;

/**
 * Loads the proxy switches for the current environment at start-up.
 */
public class ProxyPolicyManager {

    private static final ProxyPolicyManager INSTANCE = new ProxyPolicyManager();

    public static ProxyPolicyManager getInstance() {
        return INSTANCE;
    }

    private ProxyPolicyManager() {
    }

    public void initProxy() {
        NetConnSwitchManager manager = NetConnSwitchManager.getInstance();
        manager.updateProxyConfig(BaseAppInfoConfig.isTestEnv());
        NetConnManHelper.setKcpStatus(manager.isUseKcp());
    }
}
