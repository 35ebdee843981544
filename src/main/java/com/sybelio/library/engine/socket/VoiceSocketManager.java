/*
 * Runs the one scoring socket as an enum singleton. connectServer replaces any earlier client with
 * a new Netty client and connects on its own thread. Every client event passes through
 * CurrentClientEvents, which drops events from clients that are no longer current. mConnected
 * turns true only in onActive, and send silently drops every frame until then. So the listener,
 * app key and user id are set first, and requestVoiceStart waits for onTcpSuccess. Incoming JSON
 * is read by its "type" and sent to the matching listener call.
 */
package com.sybelio.library.engine.socket;

import com.sybelio.library.engine.log.TcpLogInfo;
import com.sybelio.library.engine.netty.INettyClientInterface;
import com.sybelio.library.engine.netty.NettyClientFactory;
import com.sybelio.library.engine.netty.OnNettyClientStateListener;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.library.engine.voicescore.VoiceScoreFileInfo;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import io.netty.handler.timeout.IdleStateEvent;

/**
 * The scoring socket. Every frame is a 4-byte big-endian length, then the body. A client body is
 * one type byte and its payload: START (JSON of the request parameters, with app_key and user_id),
 * AUDIO (Opus bytes), AUDIO_RESULT (Opus bytes, and an intermediate result is wanted), STOP (JSON
 * of the offline result, may be empty), CANCEL, HEART_BEAT. A server body is JSON:
 * {"type":"header"} once START is taken, {"type":"inter","result":{..}}, {"type":"result",
 * "result":{..}} or {"type":"error","code":n,"msg":".."}.
 */
public enum VoiceSocketManager implements OnNettyClientStateListener {
    /**
     * The only instance. All callers share one connection and one listener.
     */
    INSTANCE;

    /**
     * The first body byte of each client frame.
     */
    public static final byte TYPE_START = 1;
    public static final byte TYPE_AUDIO = 2;
    public static final byte TYPE_AUDIO_RESULT = 3;
    public static final byte TYPE_STOP = 4;
    public static final byte TYPE_CANCEL = 5;
    public static final byte TYPE_HEART_BEAT = 6;

    /** The link failed or dropped. */
    public static final int ERROR_TCP = 33012;
    /** The server's reply could not be read. */
    public static final int ERROR_RESPONSE = 33013;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Volatile because send and the event filter read it without the lock that connect and
     * disconnect take.
     */
    private volatile INettyClientInterface mClient;
    private OnVoiceSocketLisenter mLisenter;
    private String mAppKey;
    private String mUserId;
    private TcpLogInfo mTcpLogInfo;
    /**
     * Set true only by onActive. Connecting again, disconnecting, an exception or going inactive
     * clear it.
     */
    private volatile boolean mConnected;

    public void setVoiceSocketLisenter(OnVoiceSocketLisenter lisenter) {
        mLisenter = lisenter;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setTcpLogInfo(TcpLogInfo tcpLogInfo) {
        mTcpLogInfo = tcpLogInfo;
    }

    /** Connects on a background thread; onTcpSuccess or onTcpError follows. */
    public synchronized void connectServer() {
        // The old client is closed before the new one is made.
        if (mClient != null) {
            mClient.disconect();
        }
        // The filter learns its client before that client becomes mClient. An event arriving
        // earlier fails the identity check and is dropped.
        final CurrentClientEvents events = new CurrentClientEvents();
        final INettyClientInterface client = NettyClientFactory.createTcpClient(events);
        events.client = client;
        mClient = client;
        mConnected = false;
        final String host = VoiceInfoManager.getSocketHost();
        final int port = VoiceInfoManager.getSocketPort();
        // Records the address as "host:port", for example "example.host:8114".
        if (mTcpLogInfo != null) {
            mTcpLogInfo.tcpAddress = host + ":" + port;
        }
        // Connecting runs on a new "voiceSocket" thread so the caller is not blocked. The result
        // comes back through the listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                client.connect(host, port);
            }
        }, "voiceSocket").start();
    }

    /**
     * Clearing mClient also makes the filter ignore any late event from the closed client.
     */
    public synchronized void disconnectServer() {
        mConnected = false;
        if (mClient != null) {
            mClient.disconect();
            mClient = null;
        }
    }

    /**
     * The frame carries the shared request parameters plus app_key and user_id. If a put fails,
     * the error is printed and the frame is still sent without that key.
     */
    public void requestVoiceStart(VoiceScoreFileInfo info, String text, String requestId, String format, boolean useOffline) {
        JSONObject params = Utils.buildRequestParams(info, text, requestId, format, useOffline);
        try {
            params.put("app_key", mAppKey);
            params.put("user_id", mUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(TYPE_START, params.toString().getBytes(UTF8));
    }

    public void requestVoiceBuffer(byte[] data) {
        send(TYPE_AUDIO, data);
    }

    public void requestStreamResult(byte[] data) {
        send(TYPE_AUDIO_RESULT, data);
    }

    /**
     * A null result becomes an empty payload, so the frame is just the length field and the type
     * byte.
     */
    public void requestVoiceStop(String offlineResult) {
        send(TYPE_STOP, (offlineResult == null ? "" : offlineResult).getBytes(UTF8));
    }

    public void requestVoiceCancel() {
        send(TYPE_CANCEL, new byte[0]);
    }

    /**
     * Reads mClient once, so a disconnect on another thread cannot null it between the check and
     * the send. A dropped frame reports nothing to the caller.
     */
    private void send(byte type, byte[] payload) {
        INettyClientInterface client = mClient;
        if (client == null || !mConnected) {
            return;
        }
        // A 3-byte payload needs 8 bytes. The length field is 4, which counts the type byte and
        // the payload but not itself.
        ByteBuffer frame = ByteBuffer.allocate(5 + payload.length);
        frame.putInt(1 + payload.length).put(type).put(payload);
        client.sendRequest(frame.array());
    }

    @Override
    public void onActive() {
        // Sending is allowed only from here on.
        mConnected = true;
        OnVoiceSocketLisenter l = mLisenter;
        if (l != null) {
            l.onTcpSuccess();
        }
    }

    @Override
    public void onException(Throwable error) {
        // String.valueOf turns a null error into the text "null" instead of throwing.
        mConnected = false;
        OnVoiceSocketLisenter l = mLisenter;
        if (l != null) {
            l.onTcpError(ERROR_TCP, String.valueOf(error));
        }
    }

    @Override
    public void onInActive() {
        // Only clears the flag. The listener is not told that the link went inactive.
        mConnected = false;
    }

    @Override
    public void onHeadBeat(IdleStateEvent event) {
        // Answers the idle event with an empty HEART_BEAT frame, which is dropped if the link is
        // not up.
        send(TYPE_HEART_BEAT, new byte[0]);
    }

    @Override
    public void onResponseByte(byte[] byteBuf) {
        // With no listener set, replies are discarded unread.
        OnVoiceSocketLisenter l = mLisenter;
        if (l == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(byteBuf, UTF8));
            String type = json.optString("type");
            if ("header".equals(type)) {
                l.onVoiceHeaderSuccess();
            } else if ("inter".equals(type)) {
                // optString on a nested object returns its JSON text. For
                // {"type":"result","result":{"score":90}}, the listener gets {"score":90}.
                l.onVoiceInterResult(json.optString("result"));
            } else if ("result".equals(type)) {
                l.onVoiceResult(json.optString("result"));
            } else if ("error".equals(type)) {
                // An error without a "code" falls back to ERROR_RESPONSE. A reply with an unknown
                // type is ignored.
                l.onVoiceError(json.optInt("code", ERROR_RESPONSE), json.optString("msg"));
            }
        } catch (Exception e) {
            // Catches bad JSON and also any exception thrown by the listener calls above,
            // reporting both as ERROR_RESPONSE.
            l.onVoiceError(ERROR_RESPONSE, e.toString());
        }
    }

    /** Passes on the events of the current client only: a replaced or disconnected client's late failure is not this link's. */
    private final class CurrentClientEvents implements OnNettyClientStateListener {
        /**
         * Assigned once, right after the client is created with this object as its listener.
         */
        private INettyClientInterface client;

        @Override
        public void onActive() {
            // Compares identity with the live client, so a replaced client's events stop here.
            if (client == mClient) {
                VoiceSocketManager.this.onActive();
            }
        }

        @Override
        public void onException(Throwable error) {
            if (client == mClient) {
                VoiceSocketManager.this.onException(error);
            }
        }

        @Override
        public void onInActive() {
            if (client == mClient) {
                VoiceSocketManager.this.onInActive();
            }
        }

        @Override
        public void onHeadBeat(IdleStateEvent event) {
            if (client == mClient) {
                VoiceSocketManager.this.onHeadBeat(event);
            }
        }

        @Override
        public void onResponseByte(byte[] byteBuf) {
            if (client == mClient) {
                VoiceSocketManager.this.onResponseByte(byteBuf);
            }
        }
    }
}
