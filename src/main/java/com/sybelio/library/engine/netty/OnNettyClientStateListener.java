/*
 * Callbacks for TCP channel events: connected, disconnected, errors, idle heartbeat events, and
 * raw bytes received from the server.
 */
package com.sybelio.library.engine.netty;

import io.netty.handler.timeout.IdleStateEvent;

public interface OnNettyClientStateListener {
    public void onActive();

    public void onException(Throwable error);

    public void onInActive();

    public void onHeadBeat(IdleStateEvent event);

    public void onResponseByte(byte[] byteBuf);
}
