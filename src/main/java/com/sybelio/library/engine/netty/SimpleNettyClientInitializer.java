package com.sybelio.library.engine.netty;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * Pipeline of a client channel: the heartbeat idle timer, frames of a 4-byte big-endian length
 * followed by that many bytes (the length is stripped), then SimpleNettyClientHandler.
 */
public class SimpleNettyClientInitializer extends ChannelInitializer<SocketChannel> {

    private static final int MAX_FRAME_LENGTH = 4 * 1024 * 1024;

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        ch.pipeline().addLast(new IdleStateHandler(0, 0, NettyClientConfig.getHeadBeatSeconds()));
        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(MAX_FRAME_LENGTH, 0, 4, 0, 4));
        ch.pipeline().addLast(new SimpleNettyClientHandler());
    }
}
