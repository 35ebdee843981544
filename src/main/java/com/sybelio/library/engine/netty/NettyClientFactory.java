/*
 * Creates the TCP client implementation bound to the given state listener.
 */
package com.sybelio.library.engine.netty;

public class NettyClientFactory {
    public static INettyClientInterface createTcpClient(OnNettyClientStateListener listener){
        return new NettyTcpClient(listener);
    }
}
