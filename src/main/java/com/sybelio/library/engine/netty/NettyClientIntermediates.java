/*
 * Process-wide relay that forwards channel events to two listeners: one called directly on the
 * caller's thread and one reached through a main-thread Handler. Each set* method notifies the
 * thread listener first. It then posts a Message whose what is a NettyClientStatus code and whose
 * obj carries the error, idle event or bytes. Either route is skipped while its listener or
 * handler is unset.
 */
package com.sybelio.library.engine.netty;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.netty.handler.timeout.IdleStateEvent;

public class NettyClientIntermediates {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static NettyClientIntermediates sInsance;
    private Handler mHandler;
    private OnNettyClientStateListener mListener;

    private NettyClientIntermediates() {
    }

    public static NettyClientIntermediates getInstance() {
        if (null == sInsance) {
            sInsance = new NettyClientIntermediates();
        }
        return sInsance;
    }

    /**
     * Replaces any earlier thread listener; NettyTcpClient registers itself here when constructed,
     * so the most recently built client receives the events.
     */
    public void setOnStateLisntenerForThread(OnNettyClientStateListener listener) {
        mListener = listener;
    }

    /**
     * 必须在UI线程调用
     * 
     * @param listener
     * @throws Exception
     */
    public void setOnStateListenerForUIThread(final OnNettyClientStateListener listener)
            throws Exception {
        // The handler below uses the no-argument Handler constructor, which binds to the current
        // thread's Looper; this check makes that the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new Exception(" must set on ui Thread");
        }
        // The handler is created only once and captures the listener passed on that first call;
        // later calls leave the UI-side listener unchanged.
        if (mHandler == null) {
            mHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Messages with any other what value are ignored.
                    switch (msg.what) {

                        case NettyClientStatus.ACTIVIE:
                            listener.onActive();
                            break;
                        case NettyClientStatus.INACTIVE:
                            listener.onInActive();
                            break;
                        case NettyClientStatus.EXCEPTION:
                            listener.onException((Throwable) msg.obj);
                            break;
                        case NettyClientStatus.HEADBEAT:
                            listener.onHeadBeat((IdleStateEvent) msg.obj);
                            break;
                        case NettyClientStatus.RAWDATA:
                            listener.onResponseByte((byte[]) msg.obj);
                            break;

                    }
                }
            };
        }
    }

    public void setClientChannelActive() {
        if (mListener != null) {
            mListener.onActive();
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessage(NettyClientStatus.ACTIVIE);
        }
    }

    public void setClientChannelInActive() {
        if (mListener != null) {
            mListener.onInActive();
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessage(NettyClientStatus.INACTIVE);
        }
    }

    public void setClientException(Throwable error) {
        if (mListener != null) {
            mListener.onException(error);
        }
        if (mHandler != null) {
            // The error rides in msg.obj and is cast back to Throwable in handleMessage.
            Message message = mHandler.obtainMessage(NettyClientStatus.EXCEPTION, error);
            mHandler.sendMessage(message);
        }
    }

    public void setClientHeadBeat(IdleStateEvent event) {
        if (mListener != null) {
            mListener.onHeadBeat(event);
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(NettyClientStatus.HEADBEAT, event);
            mHandler.sendMessage(message);
        }
    }

    /**
     * The same array goes to both listeners, and the UI listener receives it later on the main
     * thread.
     */
    public void setClientResponseBuffer(byte[] content) {
        if (mListener != null) {
            mListener.onResponseByte(content);
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(NettyClientStatus.RAWDATA, content);
            mHandler.sendMessage(message);
        }
    }
}
