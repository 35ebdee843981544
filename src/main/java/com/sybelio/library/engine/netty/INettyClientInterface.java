/*
 * Contract for a TCP client: connect to a host and port, disconnect, send raw bytes, and report
 * how many reconnect attempts have been made.
 */
package com.sybelio.library.engine.netty;

public interface INettyClientInterface {

    public void connect(String ip, int port);

    public void disconect();
    /**
     * 发送消息
     * 
     * @param message
     */
    public void sendRequest(byte[] message);
    /**
     * 获取当前重连的次数
     * 
     * @return
     */
    public int getTryCount();
}
