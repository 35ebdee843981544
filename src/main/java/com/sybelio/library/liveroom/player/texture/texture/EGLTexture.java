/*
 * Draws video frames into one EGL window surface, using GL state shared through a
 * TextureShareContext. prepareSurface must run first: it takes the EGL core from the share
 * context, makes a window surface current, initialises the helper and stores the shared texture
 * ids in a RenderFrame. frameAvailable then turns raw bytes into buffers on that frame and calls
 * draw under TextureShareContext.LOCK. draw clears, applies any pending viewport, draws through
 * the helper and swaps. For YUV textures a non-master instance draws only while the share context
 * reports a master render, and the master reports activity after each swap.
 */
package com.sybelio.library.liveroom.player.texture.texture;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Looper;

import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.gles.EglCore;
import com.sybelio.library.liveroom.player.texture.gles.OpenGlUtils;
import com.sybelio.library.liveroom.player.texture.gles.WindowSurface;
import com.sybelio.library.liveroom.player.texture.support.TextureShareContext;
import com.sybelio.library.liveroom.player.texture.support.TextureType;
import com.sybelio.library.liveroom.player.texture.texture.buffer.JavaBuffer;
import com.sybelio.library.liveroom.player.texture.texture.helper.EGLHelper;

public class EGLTexture {
    //EGL环境
    public EglCore mEglCore;
    //视频显示区域
    private Rect viewRect = null;

    //渲染部分
    private EGLHelper mEglHelper = null;
    private WindowSurface mWindowSurface;

    /**
     * Built in prepareSurface with the shared texture ids; frameAvailable later fills its buffers,
     * width and height.
     */
    private EGLHelper.RenderFrame renderFrame;

    private TextureShareContext textureShareContext;

    /**
     * Set by scaleChange so the next draw calls glViewport once with viewRect.
     */
    private boolean viewSizeChange = false;
    private OnFirstFrameListener onFirstFrameListener;

    private String token = "";

    /**
     * Affects YUV textures only: a master reports activity after drawing, and a non-master draws
     * only while a master render is reported. A master also refuses to draw until frame buffers
     * exist.
     */
    private boolean master;
    private TextureType textureType = TextureType.OES;


    /**
     * The texture type and helper are fixed here from the share context; no GL call happens until
     * prepareSurface.
     */
    public EGLTexture(TextureShareContext textureShareContext, boolean master) {
        this.master = master;
        this.textureShareContext = textureShareContext;
        this.textureType = textureShareContext.getTextureType();
        mEglHelper = EGLHelper.create(textureShareContext.getTextureType());
    }


    public interface OnFirstFrameListener {
        public void onFirstFrame();
    }

    public void setOnFirstFrameListener(OnFirstFrameListener onFirstFrameListener) {
        this.onFirstFrameListener = onFirstFrameListener;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void releaseSurface() {
        if (TextureLog.isEnableLog()) {
            TextureLog.d(getToken(), "渲染线程释放!");
        }
        // Makes this surface current before the share context and helper are torn down, so any GL
        // calls they make go to this context.
        if (null != mWindowSurface) {
            mWindowSurface.makeCurrent();
        }

        if (null != textureShareContext) {
            textureShareContext.stop();
            textureShareContext = null;
        }

        if (null != mEglHelper) {
            mEglHelper.destroy();
            mEglHelper = null;
        }

        if (null != mWindowSurface) {
            mWindowSurface.releaseEglSurface();
            mWindowSurface.release();
            mWindowSurface = null;
        }

        if (null != mEglCore) {
            mEglCore.release();
            mEglCore = null;
        }
    }


    /**
     * Does work only while no window surface exists, so later calls are no-ops. On API 26 and
     * later, a released SurfaceTexture is rejected. Each failure is reported through textureError
     * and returns, possibly leaving earlier steps set up.
     */
    public void prepareSurface(Object surface) {
        if (null == mWindowSurface) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (surface != null) {
                    if (surface instanceof SurfaceTexture) {
                        if (((SurfaceTexture) surface).isReleased()) {
                            TextureLog.e(getToken(), "错误的渲染调用：isReleased");
                            return;
                        }
                    }
                }
            }

            if (null != textureShareContext) {
                mEglCore = textureShareContext.createEglCoreContext();
            }

            mWindowSurface = new WindowSurface(mEglCore, surface, false);
            // A surface that failed to initialise is dropped without a release call; after a
            // failed makeCurrent, both its EGL surface and the surface are released.
            if (!mWindowSurface.initFinished()) {
                mWindowSurface = null;
                textureError("WindowSurface err!!!");
                return;
            }
            if (!mWindowSurface.makeCurrent()) {
                mWindowSurface.releaseEglSurface();
                mWindowSurface.release();
                mWindowSurface = null;
                textureError("WindowSurface err!!!");
                return;
            }

            // A null helper, for example after releaseSurface, counts as an init failure.
            if (null == mEglHelper || !mEglHelper.init()) {
                if (null != mEglHelper) {
                    mEglHelper.destroy();
                    mEglHelper = null;
                }
                textureError("mEglHelper init err!!!");
                return;
            }

            renderFrame = new EGLHelper.RenderFrame();
            if (null != textureShareContext) {
                textureShareContext.createTextureIds();
                renderFrame.textureIds = textureShareContext.getShareTextureIds();
            }

            // An id of -1 in the first slot is treated as failed texture creation.
            if (null == renderFrame.textureIds || renderFrame.textureIds[0] == -1) {
                textureError("createTextureIds err!!!");
                return;
            }

            if (!mEglHelper.onDrawPrepare(renderFrame)) {
                textureError("prepareDraw err!!!");
                return;
            }
        }


    }

    /**
     * Errors go to the share context; once releaseSurface has nulled it, they are dropped.
     */
    private void textureError(String mgs) {
        if (null != textureShareContext) {
            textureShareContext.textureError(new Exception(mgs));
        }
    }


    /**
     * Returns silently if the surface, helper, core, view rect or render frame is missing. The
     * first three cases are logged.
     */
    public void draw() {
        if (null == mWindowSurface) {
            if (TextureLog.isEnableLog()) {
                TextureLog.e(getToken(), "错误的渲染调用：WindowSurface");
            }
            return;
        }

        if (null == mEglHelper) {
            if (TextureLog.isEnableLog()) {
                TextureLog.e(getToken(), "错误的渲染调用：TextureSurfaceFilter");
            }
            return;
        }

        if (null == mEglCore) {
            if (TextureLog.isEnableLog()) {
                TextureLog.e(getToken(), "错误的渲染调用：环境未初始化");
            }
            return;
        }


        if (null == viewRect) {
            return;
        }

        if (null == renderFrame) {
            return;
        }



        if (!mWindowSurface.makeCurrent()) {
            textureError("eglMakeCurrent failed!!!");
            return;
        }

        // A non-master YUV instance stops here, after makeCurrent, whenever the share context
        // reports no master render.
        if (TextureType.YUV.equals(textureType) && !master) {
            if (null != textureShareContext && !textureShareContext.isMasterRender()) {
                return;
            }
        }

        // Sets the clear colour to dark grey, 60/255 ≈ 0.235 on each colour channel, fully opaque.
        GLES20.glClearColor(60f / 255, 60f / 255, 60f / 255, 1f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // The listener fires once, before the first onDraw, and is then cleared so it never fires
        // again.
        if (null != onFirstFrameListener) {
            onFirstFrameListener.onFirstFrame();
            onFirstFrameListener = null;
        }

        // The viewport is set only on the first draw after each scaleChange and then stays in GL
        // state.
        if (viewSizeChange) {
            viewSizeChange = false;
            GLES20.glViewport(viewRect.left, viewRect.top, viewRect.width(), viewRect.height());
        }

        if (!mEglHelper.onDraw(renderFrame)) {
            textureError("onDraw err!!!");
            return;
        }

        mWindowSurface.swapBuffers();

        // A master YUV instance reports activity only after a successful draw and swap.
        if (TextureType.YUV.equals(textureType) && master) {
            if (null != textureShareContext) {
                textureShareContext.masterActive();
            }
        }

        // checkError returns true when GL reported an error.
        if (OpenGlUtils.checkError("draw done")) {
            textureError("draw done err!!!");
        }
    }


    /**
     * Holds the shared lock so setup never overlaps a draw on another instance. Any throwable is
     * printed and swallowed.
     */
    public void surfaceAvailable(Object surface) {
        synchronized (TextureShareContext.LOCK) {
            try {
                prepareSurface(surface);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    /**
     * Runs without the shared lock; throwables are printed and swallowed.
     */
    public void surfaceDestroyed() {
        try {
            releaseSurface();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Quits the looper of the calling thread, so it must run on the render looper, as the
     * handler's message dispatch does.
     */
    protected void shutdown() {
        if (TextureLog.isEnableLog()) {
            TextureLog.d(getToken(), "渲染线程 shutdown!");
        }
        if (null != Looper.myLooper()) {
            Looper.myLooper().quit();
        }
    }

    /**
     * Null data, or a type JavaBuffer cannot build, leaves the previous buffers in place, so the
     * last frame is drawn again with the new size.
     */
    public void frameAvailable(byte[] data, int videoWidth, int videoHeight) {
        if (null == mWindowSurface) {
            return;
        }

        if (null == mEglHelper) {
            return;
        }

        if (null == mEglCore) {
            return;
        }


        if (null == viewRect) {
            return;
        }

        if (null == renderFrame) {
            return;
        }


        if (null != data && null != textureShareContext) {
            JavaBuffer javaBuffer = JavaBuffer.create(textureShareContext.getTextureType(), data, videoWidth, videoHeight);
            if (null != javaBuffer) {
                renderFrame.buffers = javaBuffer.toBuffers();
            }
        }



        // A master that has never received buffers skips drawing.
        if (master && null == renderFrame.buffers) {
            return;
        }

        renderFrame.width = videoWidth;
        renderFrame.height = videoHeight;

        // Drawing takes the same lock as setup so instances sharing the context draw one at a
        // time.
        synchronized (TextureShareContext.LOCK) {
            draw();
        }
    }

    /**
     * Ignores null coordinates. It works before prepareSurface too, because the helper is created
     * in the constructor.
     */
    public void textureChange(float[] textureArr) {
        if (null == textureArr) {
            return;
        }

        if (null == mEglHelper) {
            return;
        }

        if (TextureLog.isEnableLog()) {
            TextureLog.d(getToken(), "纹理变化通知!");
        }

        mEglHelper.textureChange(textureArr);
    }

    /**
     * Stores the rect and marks the viewport for update. Its left, top, width and height become
     * the glViewport arguments on the next draw.
     */
    public void scaleChange(Rect rect) {
        this.viewRect = rect;
        if (TextureLog.isEnableLog()) {
            TextureLog.d(getToken(), "视频显示大小通知 draw：x:" + rect.left + " y:" + rect.top + " w:" + rect.width() + " h:" + rect.height());
        }
        this.viewSizeChange = true;
    }

}
