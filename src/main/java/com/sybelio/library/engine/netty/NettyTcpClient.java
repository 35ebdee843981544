/*
 * Netty TCP client that connects synchronously, sends raw byte arrays and reconnects on a Timer
 * after the channel drops. It registers itself with the NettyClientIntermediates singleton as the
 * thread listener, so channel events come back through its own callbacks. Those callbacks reset or
 * advance the retry count and forward to the listener given at construction. Each inactive event
 * schedules a retry until mTryCount reaches the configured maximum, then a NettyTimeOutException
 * is reported. disconect marks the close as the user's own, which stops later retries.
 */
package com.sybelio.library.engine.netty;

import android.util.Log;

import com.sybelio.library.engine.utils.Utils;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.Timer;
import java.util.TimerTask;

public class NettyTcpClient implements INettyClientInterface,OnNettyClientStateListener {

    private static final String  NETUNREACH = "UNREACH";
    private static final String  TIME_OUT   = "ETIMEDOUT";
    /**
     * Milliseconds per second, used to scale the configured reconnect delay.
     */
    private static final int DEFAULT_SECONDS = 1000;
    private OnNettyClientStateListener mListener;
    public Channel                        mChannel;
    private String                        mHost;
    private int                           mPort;
    private NioEventLoopGroup             mLoopGroup;

    /***
     * 是否由于用户主动取消的
     */
    private boolean                       isDisContentFromUser = false;
    private Timer                         timer                = null;

    /**
     * Reconnect attempts made since the last active event or disconnect.
     */
    private int                           mTryCount            = 0;

    /**
     * Serializes connect so that the Timer thread and a caller can't build two channels at once.
     */
    private Object mLock = new Object();


    /**
     * Without a listener every event is dropped, since each callback checks for null.
     */
    public NettyTcpClient() {
        init();
    }
    public NettyTcpClient(OnNettyClientStateListener listener) {
        mListener =listener;
        init();
    }

    private void init() {
        try {
            NettyClientIntermediates.getInstance().setOnStateLisntenerForThread(NettyTcpClient.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接
     * 
     * @param ip
     * @param port
     */
    @Override
    public void connect(String ip, int port) {
        // Cleared before taking the lock so an explicit connect re-enables reconnects after a
        // disconect.
        isDisContentFromUser = false;
        synchronized (mLock) {
            // When the channel is already connected the call does nothing, even for a different
            // host or port.
            if (mChannel != null && mChannel.isActive()) {
                return;
            }
            if (timer == null) {
                timer = new Timer();
            }

            this.mHost = ip;
            this.mPort = port;


            // Each attempt gets a fresh event loop group, and the previous group is shut down
            // first so its threads are released.
            if (mLoopGroup != null) {
                mLoopGroup.shutdownGracefully();
            }
            mLoopGroup = new NioEventLoopGroup();

            Bootstrap bootstrap;

            try {
                bootstrap = new Bootstrap().group(mLoopGroup).channel(NioSocketChannel.class)
                        .handler(new SimpleNettyClientInitializer());
                bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3000);
                Log.d("TcpClient", "host===" + ip + "====" + port);
                // sync blocks until the connect succeeds or fails, within the 3000 ms timeout set
                // above; a failure is thrown here and caught below.
                mChannel = bootstrap.connect(mHost, mPort).sync().channel();

            } catch (Exception e) {
                onException(e);
                // After a failed connect the new group is shut down, while mChannel keeps whatever
                // value it held before.
                mLoopGroup.shutdownGracefully();
            }
        }
    }
    @Override
    public void disconect() {
        // Set first so an onInActive triggered by the shutdown does not schedule a retry.
        isDisContentFromUser = true;

        try {
            //关闭线程
            if (mLoopGroup != null) {
                mLoopGroup.shutdownGracefully();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Resets the static config, which affects every client in the process.
        NettyClientConfig.reset();
        mTryCount = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void sendRequest(byte[] message) {
        // Writes are dropped silently unless the channel is active and the user has not
        // disconnected.
        if(mChannel != null &&mChannel.isActive()&& !isDisContentFromUser) {
            ByteBuf byteBuf = null;
            try {
                // The buffer is sized exactly to the message; writeAndFlush takes ownership of it.
                byteBuf = ByteBufAllocator.DEFAULT.buffer(message.length);
                byteBuf.writeBytes(message);
                mChannel.writeAndFlush(byteBuf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onException(Throwable error) {
        if(mListener != null) {
            mListener.onException(handleException(error));
        }
    }

    @Override
    public void onInActive() {
        if(isDisContentFromUser){
            return;
        }
        // Example with a maximum of 3 and a delay of 2: each drop schedules a connect 2000 ms
        // later and raises mTryCount. After three failed attempts mTryCount is 3, which is not
        // below 3, so the count and timer are cleared and a timeout is reported. With the default
        // maximum of 0, the first drop goes straight to that branch.
        if (mTryCount < NettyClientConfig.getTryConnectMaxCount()) {
            tryConnect();
            if(mListener != null) {
                mListener.onInActive();
            }
        } else {
            //重新连接次数 全部置0;
            mTryCount = 0;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // Once retries run out, the outer listener gets onException here rather than
            // onInActive.
            onException(new NettyTimeOutException(TIME_OUT));
        }
    }

    @Override
    public void onActive() {
        //重新连接次数 全部置0;
        mTryCount = 0;
        if(mListener != null){
            mListener.onActive();
        }
    }

    @Override
    public void onHeadBeat(IdleStateEvent event) {
        if(mListener != null){
            mListener.onHeadBeat(event);
        }
    }

    @Override
    public void onResponseByte(byte[] content) {
        // Exceptions thrown by the listener are swallowed so they don't reach the code delivering
        // the bytes.
        try {
            if(mListener != null){
                mListener.onResponseByte(content);
            }
        } catch (Exception e) {

        }
    }


    private void tryConnect() {
        // Counted when the attempt is scheduled, not when it finishes.
        mTryCount++;
        // After disconect the timer is null, so no attempt is scheduled.
        if (timer != null) {
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    if(isDisContentFromUser){
                        return;
                    }
                    // connect catches its own errors, so the channel state decides what comes
                    // next: if it is still not active, onInActive runs again to schedule another
                    // attempt or give up.
                    connect(mHost, mPort);
                    if (mChannel == null || !mChannel.isActive()) {
                        onInActive();
                    }
                }
            }, NettyClientConfig.getTimeOutTryConnentFirst()*DEFAULT_SECONDS);
        }
    }
    @Override
    public int getTryCount() {
        return mTryCount;
    }

    /**
     * A message containing UNREACH or ETIMEDOUT in any letter case becomes a NettyTimeOutException
     * wrapping the original; a null or empty message passes through unchanged.
     */
    private Throwable handleException(Throwable error) {
        String message = error.getMessage();
        if (!Utils.isStringEmpty(message)) {
            if (message.toUpperCase().contains(NETUNREACH) || message.toUpperCase().contains((TIME_OUT))) {
                return new NettyTimeOutException(error);
            }
        }
        return error;
    }
}
