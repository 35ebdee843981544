/*
 * Turns render requests into messages on one looper and replays them as calls on an EGLTexture.
 * All surface, frame and teardown work therefore runs on that looper's thread, in the order it was
 * sent. The texture is held weakly; once it is collected, messages are logged and dropped.
 */
package com.sybelio.library.liveroom.player.texture.texture;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.sybelio.library.liveroom.player.texture.TextureLog;

import java.lang.ref.WeakReference;

/**
 * Dispatches render messages to an {@link EGLTexture} on this handler's looper.
 */
public class EGLTextureHandler extends Handler {

    private static final String TAG = "EGLTextureHandler";

    private static final int MSG_SURFACE_AVAILABLE = 1;
    private static final int MSG_SURFACE_DESTROYED = 2;
    private static final int MSG_SHUTDOWN = 3;
    private static final int MSG_FRAME_AVAILABLE = 4;
    private static final int MSG_TEXTURE_CHANGE = 13;
    private static final int MSG_VIEW_PORT_CHANGE = 14;
    /**
     * Weak, so queued messages do not keep the texture alive.
     */
    private WeakReference<EGLTexture> mWeakRenderThread;


    public EGLTextureHandler(final Looper looper, EGLTexture renderThread) {
        super(looper);
        mWeakRenderThread = new WeakReference<>(renderThread);
    }


    public void sendSurfaceAvailable(final Object surface) {
        Log.w(TAG, "sendSurfaceAvailable！！！");
        sendMessage(obtainMessage(MSG_SURFACE_AVAILABLE, surface));
    }

    public void sendSurfaceDestroyed() {
        sendMessage(obtainMessage(MSG_SURFACE_DESTROYED));
    }

    public void sendShutdown() {
        sendMessage(obtainMessage(MSG_SHUTDOWN));
    }

    /**
     * Width and height go in arg1 and arg2, and the byte array reference goes in obj.
     */
    public void sendFrameAvailable(final byte[] buffer, int videoWidth, int videoHeight) {
        sendMessage(obtainMessage(MSG_FRAME_AVAILABLE, videoWidth, videoHeight, buffer));
    }

    public void sendTextureChange(final float[] textureCoords) {
        sendMessage(obtainMessage(MSG_TEXTURE_CHANGE, textureCoords));
    }

    public void sendScaleChange(final Rect rect) {
        sendMessage(obtainMessage(MSG_VIEW_PORT_CHANGE, rect));
    }

    /**
     * Drops pending messages of all six types, including a queued shutdown or surface teardown.
     */
    public void removeAllMessage(){
        removeMessages(MSG_SURFACE_AVAILABLE);
        removeMessages(MSG_SURFACE_DESTROYED);
        removeMessages(MSG_SHUTDOWN);
        removeMessages(MSG_FRAME_AVAILABLE);
        removeMessages(MSG_TEXTURE_CHANGE);
        removeMessages(MSG_VIEW_PORT_CHANGE);
    }

    @Override
    public void handleMessage(final Message msg) {
        int what = msg.what;
        // Looked up per message; a collected texture ends handling before the switch.
        final EGLTexture rendererThread = mWeakRenderThread.get();
        if (rendererThread == null) {
            Log.w(TAG, "RenderHandler.handleMessage: weak ref is null");
            return;
        }
        switch (what) {
            case MSG_SURFACE_AVAILABLE:
                rendererThread.surfaceAvailable(msg.obj);
                break;
            case MSG_SURFACE_DESTROYED:
                rendererThread.surfaceDestroyed();
                break;
            case MSG_SHUTDOWN:
                rendererThread.shutdown();
                break;
            case MSG_FRAME_AVAILABLE:
                rendererThread.frameAvailable((byte[]) msg.obj, msg.arg1, msg.arg2);
                break;
            case MSG_TEXTURE_CHANGE:
                rendererThread.textureChange((float[]) msg.obj);
                break;
            case MSG_VIEW_PORT_CHANGE:
                rendererThread.scaleChange((Rect) msg.obj);
                break;
            default:
                if (TextureLog.isEnableLog()) {
                    TextureLog.d(rendererThread.getToken(), "unknown message " + what);
                }
                break;
        }
    }

}
