/*
 * Process-wide static settings shared by every TCP client: the heartbeat seconds, the delay before
 * each reconnect attempt and how many reconnects are allowed.
 */
package com.sybelio.library.engine.netty;

public class NettyClientConfig {
    private static final int DEFAULT_HEAD_BEAT_SECONDS = 300;
    /**
     * In seconds; NettyTcpClient multiplies it by 1000 for the Timer delay, so 2 means each retry
     * starts 2000 ms after the drop.
     */
    private static final int DEFAULT_TIMEOUT_TYE_CONNECT_FIRST_TIME = 2;
    /**
     * Zero allows no reconnects: the first inactive event goes straight to reporting a timeout.
     */
    private static final int DEFAULT_TRY_CONNECT_MAX_COUNT = 0;
    private static int sHeadBeatSeconds = DEFAULT_HEAD_BEAT_SECONDS;
    private static int sTimeOutTryConnentFirst = DEFAULT_TIMEOUT_TYE_CONNECT_FIRST_TIME;
    /**
     * 尝试重连的次数
     */
    private static int sTryConnectMaxCount = DEFAULT_TRY_CONNECT_MAX_COUNT;

    public static int getHeadBeatSeconds() {
        return sHeadBeatSeconds;
    }

    public static void setHeadBeatSeconds(int headBeatSeconds) {
        NettyClientConfig.sHeadBeatSeconds = headBeatSeconds;
    }

    /**
     * Called from NettyTcpClient.disconect, so disconnecting any client restores the defaults for
     * all of them.
     */
    public static void reset() {
        sHeadBeatSeconds = DEFAULT_HEAD_BEAT_SECONDS;
        sTimeOutTryConnentFirst = DEFAULT_TIMEOUT_TYE_CONNECT_FIRST_TIME;
        sTryConnectMaxCount = DEFAULT_TRY_CONNECT_MAX_COUNT;
    }

    public static int getTimeOutTryConnentFirst() {
        return sTimeOutTryConnentFirst;
    }

    public static void setTimeOutTryConnentFirst(int timeOutTryConnentFirst) {
        NettyClientConfig.sTimeOutTryConnentFirst = timeOutTryConnentFirst;
    }

    public static void setTryConnectMaxCount(int tryCount) {
        sTryConnectMaxCount = tryCount;
    }

    public static int getTryConnectMaxCount() {
        return sTryConnectMaxCount;
    }
}
