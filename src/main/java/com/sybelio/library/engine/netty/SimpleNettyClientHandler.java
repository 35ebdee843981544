/*
 * Netty inbound handler for a client channel that carries raw byte buffers. It forwards each
 * received payload, channel activation and deactivation, exceptions and idle events to the shared
 * NettyClientIntermediates singleton, where other code can read them. The lifecycle and exception
 * methods record the event first and then call the superclass, so later handlers in the pipeline
 * still see it.
 */
package com.sybelio.library.engine.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 类说明:
 * 
 * 实现服务器响应的处理接口
 * 
 */
public class SimpleNettyClientHandler extends
		SimpleChannelInboundHandler<ByteBuf> {

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg)
			throws Exception {
		// SimpleChannelInboundHandler releases the buffer once this method returns, so its
		// readable bytes are copied into a new array before being handed on; reading them also
		// moves the reader index to the end.
		int readableBytes = msg.readableBytes();
		byte [] temp = new byte [readableBytes];
		msg.readBytes(temp);
		NettyClientIntermediates.getInstance().setClientResponseBuffer(temp);
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		NettyClientIntermediates.getInstance().setClientChannelActive();
		super.channelActive(ctx);
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		NettyClientIntermediates.getInstance().setClientChannelInActive();
		super.channelInactive(ctx);
	}

	@Override
	public void channelWritabilityChanged(ChannelHandlerContext ctx)
			throws Exception {
		super.channelWritabilityChanged(ctx);
	}

	@Override
	public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
		super.channelRegistered(ctx);
	}

	@Override
	public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
		super.channelUnregistered(ctx);
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
			throws Exception {
		NettyClientIntermediates.getInstance().setClientException(cause);
		super.exceptionCaught(ctx, cause);
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt)
			throws Exception {
		// Only idle-state events are reported as heartbeats, such as those fired by an
		// IdleStateHandler placed earlier in the pipeline.
		if (evt instanceof IdleStateEvent) {
			IdleStateEvent etvs = (IdleStateEvent) evt;
			NettyClientIntermediates.getInstance().setClientHeadBeat(etvs);
		}
	}

	private int byteBE2Int(byte [] bytes){
		if(bytes.length == 1){
			return bytes[0] &0xFF;
		}else{
			int res = 0;
			res = bytes[0] & 0xFF;
			res = (res << 8) | (0x00FF & bytes[1]);
			res = (res << 8) | (0x0000FF & bytes[2]);
			res = (res << 8) | (0x000000FF & bytes[3]);
			return res;
		}
	}

}
