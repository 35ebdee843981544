/*
 * Owns the GL resources that several renderers share: one EGL context, the texture ids and, except
 * for YUV, a SurfaceTexture. createEglCoreContext keeps the first context so later EglCore
 * instances share it, and createTextureIds lazily generates textures and hands them out through
 * the Callback. stop frees everything only once the callback reports no remaining users. These
 * three methods lock on the instance, so they run one at a time.
 */
package com.sybelio.library.liveroom.player.texture.support;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;

import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.gles.EglCore;
import com.sybelio.library.liveroom.player.texture.gles.OpenGlUtils;

public class TextureShareContext {
    public static final Object LOCK = new Object();
    private Callback callback;

    //共享数据集合
    private EGLContext sharedContext;
    private TextureType textureType = TextureType.OES;
    /**
     * A -1 in slot 0 means not yet created; createTextureIds checks only slot 0.
     */
    private int[] shareTextureIds = {-1,-1,-1};           //单个或者多个
    private SurfaceTexture surfaceTexture;          //单个

    //扩展功能
    private boolean innerTexture = true; //是否使用内部纹理
    /**
     * Only masterActive sets it, which the typed constructor calls for OES.
     */
    private boolean masterRender = false; //主渲染模式

    public TextureShareContext(Callback callback) {
        this.callback = callback;
    }


    /***** 主渲染部分 *****/
    public boolean isMasterRender() {
        return masterRender;
    }

    /**
     * 设置当前为主渲染模式
     */
    public void masterActive() {
        this.masterRender = true;
    }





    public TextureShareContext(Callback callback, TextureType textureType) {
        this(callback);
        this.textureType = textureType;
        if(TextureType.OES.equals(textureType)) {
            masterActive();
        }
    }

    public TextureShareContext(Callback callback, TextureType textureType, int[] textureIds, EGLContext sharedContext) {
        this(callback, textureType);
        // Both must be non-null; otherwise this instance creates its own textures and context.
        if(null != textureIds && null != sharedContext) {
            if(TextureLog.isEnableLog()) {
                TextureLog.d("使用外部共享纹理!!!");
            }
            this.shareTextureIds = textureIds;
            this.sharedContext = sharedContext;
            innerTexture = false;
        }
    }

    public TextureType getTextureType() {
        return textureType;
    }

    //获取当前共享数据
    public int[] getShareTextureIds() {
        return shareTextureIds;
    }

    public final void stop() {
        synchronized (TextureShareContext.this) {
            // No callback counts as zero users, so teardown proceeds.
            int availableTextureCount = null != callback ? callback.availableCount(): 0;
            // Any remaining user makes stop a no-op; a count of 1 returns here and keeps every
            // resource alive.
            if(availableTextureCount >= 1) {
                return;
            }
            if(null != callback) {
                // The callback is dropped after this notice, so later textureError calls are
                // ignored.
                callback.shareSurfaceTexture(null);
                callback = null;
            }
            // Nulling the array afterwards makes the next createTextureIds generate fresh ids.
            if(null != shareTextureIds && shareTextureIds[0] != -1
                    && innerTexture) {
                if(TextureLog.isEnableLog()) {
                    TextureLog.d("销毁共享纹理!!!");
                }
                // Frees every slot, three for YUV or one for OES.
                GLES20.glDeleteTextures(shareTextureIds.length, shareTextureIds, 0);
                shareTextureIds = null;
            }
            if(null != surfaceTexture) {
                if(TextureLog.isEnableLog()) {
                    TextureLog.d("销毁共享画布!!!");
                }
                // Detached before release so no frame callback reaches a released SurfaceTexture.
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surfaceTexture = null;
            }
            // Clearing it lets the next createEglCoreContext start a new root context.
            sharedContext = null;
        }
    }

    public void release() {
        stop();
    }

    public EglCore createEglCoreContext() {
        synchronized (TextureShareContext.this) {
            EglCore eglCore = new EglCore(sharedContext, 0);
            // When no context was supplied or kept, the new core's context becomes the one later
            // cores share.
            if(null == sharedContext) {
                sharedContext = eglCore.getSharedContext();
            }
            return eglCore;
        }
    }

    public void createTextureIds() {
        synchronized (TextureShareContext.this) {
            if(TextureType.YUV.equals(textureType)) { //创建多个纹理管理实例
                // Existing ids are kept, so repeated calls reuse the first set.
                if(null == shareTextureIds || shareTextureIds[0] == -1) {
                    if(TextureLog.isEnableLog()) {
                        TextureLog.d("创建共享纹理!!!");
                    }
                    int[] textures = new int[3];
                    GLES20.glGenTextures(3, textures, 0);
                    shareTextureIds = textures;
                    // Passes the current shared context, which is null if createEglCoreContext has
                    // not run.
                    if(null != callback && innerTexture) {
                        callback.shareTexture(shareTextureIds, sharedContext);
                    }
                }
            } else { //创建单个OES纹理管理实例
                if(null == shareTextureIds || shareTextureIds[0] == -1) {
                    if(TextureLog.isEnableLog()) {
                        TextureLog.d("创建共享纹理!!!");
                    }
                    shareTextureIds = new int[] {OpenGlUtils.getExternalOESTextureID()};
                    if(TextureLog.isEnableLog()) {
                        TextureLog.d("创建共享画布!!!");
                    }
                    surfaceTexture = new SurfaceTexture(shareTextureIds[0]);
                    if(null != callback) {
                        callback.shareSurfaceTexture(surfaceTexture);
                    }
                }
            }
        }
    }

    public void textureError(Exception e) {
        if(null != callback) {
            callback.textureError(e);
        }
    }

    public static interface Callback {
        /**
         * 获取当前有效的可用功能
         * @return
         */
        int availableCount();

        /**
         * 远程共享纹理
         * @param sharedTextureId
         */
        void shareTexture(int[] sharedTextureId, EGLContext sharedContext);
        /**
         * 远程共享画布
         * @param surfaceTexture
         */
        void shareSurfaceTexture(SurfaceTexture surfaceTexture);

        /**
         * 纹理异常
         * @param e
         */
        void textureError(Exception e);
    }
}
