package com.sybelio.network;

/**
 * Front of the local proxy (HTTP/KCP) engine. The engine is not part of this build, so no local
 * proxy port is open (proxyLocalPort is 0 and NetConnSwitchManager keeps requests direct); the
 * calls keep their state for when one is.
 */
public final class NetConnManHelper {

    private static volatile boolean sKcpOn;
    private static volatile int sLocalPort;
    private static volatile long sIpStackUpdatedAt;

    public static int proxyLocalPort() {
        return sLocalPort;
    }

    public static void setKcpStatus(boolean on) {
        sKcpOn = on;
    }

    public static boolean isKcpOn() {
        return sKcpOn;
    }

    /**
     * Called when the network changes: the proxy must look up its addresses again.
     */
    public static void updateProxyIPStack() {
        sIpStackUpdatedAt = System.currentTimeMillis();
    }

    public static void clearProxyCachedIpList() {
        sIpStackUpdatedAt = 0;
    }

    private NetConnManHelper() {
    }
}
