/*
 * Tracks the video size and the render surface size and turns an optional crop rectangle into
 * texture coordinates for the renderer. Either size may arrive first; nothing is announced until
 * both are valid, after which a full-surface viewport, the coordinates and a refresh go out
 * through the Callback. Zero or repeated sizes are ignored. destroy only drops the callback, so
 * later updates still change state but notify nobody.
 */
package com.sybelio.library.liveroom.player.texture.support;

import android.graphics.Rect;

import com.sybelio.library.liveroom.player.texture.TextureLog;

public class TextureSurfaceHolder {

    private Callback callback;

    private String token = "";

    public String getToken() {
        return token;
    }

    public TextureSurfaceHolder(Callback callback, String token) {
        this.callback = callback;
        this.token = token;
    }

    public void destroy() {
        callback = null;
    }


    /***** 视频画布渲染部分 *****/
    private GlesSize videoSize = new GlesSize(); //视频画布
    private GlesSize textureSize = new GlesSize(); //渲染画布

    /**
     * 更新纹理显示大小
     *
     * @param textureSize
     */
    public void updateTextureSize(GlesSize textureSize) {
        if(GlesSize.invalidate(textureSize)) {//画布不可用
            return;
        }
        if(GlesSize.equal(textureSize, this.textureSize)) {
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"渲染窗口大小无变化，忽略....");
            }
            return;
        }
        updateInnerTextureSize(textureSize);
    }

    /**
     * Stores the surface size even before the video is known, so updateVideoSize can replay it.
     */
    private void updateInnerTextureSize(GlesSize textureSize) {
        if(GlesSize.invalidate(textureSize)) {
            return;
        }
        if(TextureLog.isEnableLog()) {
            TextureLog.d(getToken(),"渲染窗口大小变化 sw:" + this.textureSize.width
                    + " sh:" + this.textureSize.height + " ==> w:" + textureSize.width + " h:" + textureSize.height);
        }
        this.textureSize = new GlesSize(textureSize.width, textureSize.height);
        if(GlesSize.invalidate(videoSize)) {
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"视频未加载，等待....");
            }
            return;
        }
        // The viewport always covers the whole surface; cropping happens in texture coordinates
        // instead.
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = this.textureSize.width;
        rect.bottom = this.textureSize.height;
        if (null != callback) {
            callback.onTextureAvailable(rect);
        }
        // Null data signals a refresh without new pixels.
        sendFrameAvailable(null); //强制刷新
    }

    /**
     * 更新视频显示大小
     *
     * @param videoSize
     */
    public void updateVideoSize(GlesSize videoSize) {
        if(GlesSize.invalidate(videoSize)) {//画布不可用
            return;
        }
        if(GlesSize.equal(videoSize, this.videoSize)) {
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"视频大小无变化，忽略....");
            }
            return;
        }
        this.videoSize = new GlesSize(videoSize.width, videoSize.height);
        if(TextureLog.isEnableLog()) {
            TextureLog.d(getToken(),"接收到视频大小状态 w:" + this.videoSize.width
                    + " h:" + this.videoSize.height);
        }
        // Coordinates are recomputed first so the crop matches the new video size before the
        // refresh.
        resetTextureRect(this.videoSize.width, this.videoSize.height, clipRect);
        // Replays the stored surface size; while it is 0x0 this returns early.
        updateInnerTextureSize(textureSize);
    }

    /**
     * Crop in video pixels; an empty Rect, zero or negative width or height, means the full frame.
     */
    protected Rect clipRect = new Rect();
    /**
     * A crop set before any video arrives is kept and applied by updateVideoSize.
     */
    public void displayInClipBounds(int x, int y, int width, int height) {
        if(TextureLog.isEnableLog()) {
            TextureLog.d(getToken(),"裁剪视频，入参....");
        }
        clipRect.left = x;
        clipRect.top = y;
        clipRect.right = x + width;
        clipRect.bottom = y + height;
        if(GlesSize.invalidate(videoSize)) {
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"视频未加载，等待....");
            }
            return;
        }
        resetTextureRect(this.videoSize.width, this.videoSize.height, clipRect);
        sendFrameAvailable(null);
    }

    /**
     * Only the zero check reads frameWidth and frameHeight; the math below uses the stored
     * videoSize.
     */
    private void resetTextureRect(int frameWidth, int frameHeight, Rect frameRect) {
        if(frameWidth == 0 || frameHeight == 0) {
            return;
        }
        if(GlesSize.invalidate(videoSize)) {//画布不可用
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"视频未加载，等待....");
            }
            return;
        }
        if(frameRect.isEmpty()) {
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"视频渲染重置裁剪计算：w:" + videoSize.width + " h:" + videoSize.height);
            }
            // Corners as (s,t) pairs: bottom-left, bottom-right, top-left, top-right, with t = 1
            // at the bottom, covering the whole texture.
            float[] textureMatrix = new float[] {
                    0.0f, 1.0f,// 左下角 (x,y)
                    1.0f, 1.0f,// 右下角
                    0.0f, 0.0f,// 顶点开始
                    1.0f, 0.0f,// 右上角
            };
            if (null != callback) {
                callback.onTextureMarixChange(textureMatrix, videoSize.width, videoSize.height);
            }
        } else {
            if(TextureLog.isEnableLog()) {
                TextureLog.d(getToken(),"视频裁剪计算：x:" + frameRect.left + " y:" + frameRect.top + " w:"
                        + frameRect.width() + " h:" + frameRect.height());
            }
            float elpse = 0;

            // Crop converted to 0..1 fractions of the video, e.g. 1920x1080 with x=480 y=270 w=960
            // h=540 gives 0.25, 0.25, 0.5, 0.5, so bottom-left becomes (0.25, 0.75) and top-right
            // (0.75, 0.25).
            float eLeft = frameRect.left * 1.0f / (this.videoSize.width * 1.0f);
            float eTop = frameRect.top * 1.0f / (this.videoSize.height * 1.0f);
            float eWidth = frameRect.width() * 1.0f / (this.videoSize.width * 1.0f);
            float eHeight = frameRect.height() * 1.0f / (this.videoSize.height * 1.0f);

            // 1 - (1 - eLeft - eWidth) equals eLeft + eWidth, the crop's right edge.
            float[] textureMatrix = new float[]{
                    eLeft - elpse, eTop + eHeight,// 左下角 (x,y)
                    1.0f - (1.0f - eLeft - eWidth), eTop + eHeight,// 右下角
                    eLeft - elpse, eTop + elpse,// 顶点开始
                    1.0f - (1.0f - eLeft - eWidth), eTop + elpse,// 右上角
            };

            if (null != callback) {
                // Reports the crop's pixel size instead of the video's.
                callback.onTextureMarixChange(textureMatrix, frameRect.width(), frameRect.height());
            }
        }
    }

    /**
     * Width and height are always the stored video size, 0x0 before any video arrives.
     */
    public void sendFrameAvailable(byte[] data) {
        if(null != callback) {
            callback.onFrameAvailable(data, this.videoSize.width, this.videoSize.height);
        }
    }

    public static interface Callback {
        void onFrameAvailable(byte[] data, int width, int height);
        void onTextureAvailable(Rect rect);
        void onTextureMarixChange(float[] textureMaX, int width, int height);
    }
}
