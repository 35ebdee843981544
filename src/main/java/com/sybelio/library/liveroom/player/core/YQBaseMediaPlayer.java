/*
 * Base class for concrete players: it owns the list of render views and an optional GLES
 * texture-share helper, and declares the playback API that subclasses implement. supportRenderType
 * builds the views once, letting the subclass create its view through initialPlayerView and, in
 * GLES mode, wiring a TextureShareRenderHelper to the subclass's textureGLESAdapter to generate
 * TextureSurfaceViews. setVideoPath records the address and asks the helper to texture its views,
 * while stopPlayback releases the helper and empties the list so views can be built again.
 * View-based scaling and screenshots go to the TextureSurfaceView when given one and otherwise
 * fall back to the subclass's player-wide methods.
 */
package com.sybelio.library.liveroom.player.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.sybelio.library.liveroom.player.YQTextureRenderType;
import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.listener.YQPlayerCompletionListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerLogListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerPreparedListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerSeekCompleteListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerStreamRateListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerVideoSizeChangedListener;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.TextureShareRenderHelper;
import com.sybelio.library.liveroom.player.texture.adapter.TexturePlayerAdapter;
import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @功能描述: 播放器基类
 */
public abstract class YQBaseMediaPlayer {
    /**
     * SCALING_MODE 缩放模式
     */
    public static final int VIDEO_SCALING_MODE_NOSCALE_TO_FIT = 0x0;

    /**
     * Applied to each view that generateTextureView creates.
     */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 0x1;

    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 0x2;

    /**
     * 播放地址
     */
    protected String playUrl;

    /**
     * 码率
     */
    protected int bitrate;

    /**
     * 定义上下文等信息
     */
    protected Context context;

    /**
     * 识别上下文信息
     */
    protected MediaPlayerContext mediaPlayerContext;

    /**
     * 播放器监听接口
     */
    protected YQPlayerInfoListener infoListener;

    /**
     * 播放View集合
     */
    protected List<View> textureViews = new ArrayList<>();

    /**
     * TextureShare渲染工具
     */
    private TextureShareRenderHelper renderHelper;

    /**
     * 是否中断首帧提示View
     */
    private boolean interruptFirstFrameCallback = false;

    /**
     * Builds no views; supportRenderType must be called before getViews or getFirstTextureView
     * return anything.
     */
    public YQBaseMediaPlayer(Context context, MediaPlayerContext mediaPlayerContext) {
        this.context = context;
        this.mediaPlayerContext = mediaPlayerContext;
    }

    /**
     * 是否中断首帧提示View
     */
    public final boolean isInterruptFirstFrameCallback() {
        return interruptFirstFrameCallback;
    }

    /**
     * 中断首帧提示
     */
    public final void interruptFirstFrameCallback() {
        // One-way: nothing in this class sets the flag back to false.
        interruptFirstFrameCallback = true;
    }

    /**
     * 按渲染类型创建视频窗口
     */
    public final void supportRenderType(YQTextureRenderType textureRenderType) {
        // Creates exactly one GLES view, or the single normal view.
        supportRenderType(textureRenderType, 1);
    }

    /**
     * 按渲染类型创建视频窗口
     * 
     * @param textureRenderType 渲染类型
     * @param generateSize 生成TextureViewSize大小 需1以上
     */
    public final void supportRenderType(YQTextureRenderType textureRenderType, int generateSize) {
        // Guards against building twice: while any view exists, a second call, even with a
        // different render type, does nothing until stopPlayback clears the list.
        if (textureViews.size() > 0) {
            return;
        }

        // Called in both modes so the subclass always creates its player view, but in GLES mode
        // the returned view is not added to the list; only the generated views are.
        View textureView = initialPlayerView(YQTextureRenderType.GLES.equals(textureRenderType));
        if (YQTextureRenderType.GLES.equals(textureRenderType)) {
            TextureLog.e("使用视频界面渲染类型：" + "GLES");
            renderHelper = new TextureShareRenderHelper(context);
            renderHelper.playerAdapter(textureGLESAdapter());
            // A generateSize of 0 or less makes no views, leaving the list empty so a later call
            // can build again; with 3 the list holds three views and the first is what
            // getFirstTextureView returns.
            for (int i = 0; i < generateSize; i++) {
                generateTextureView();
            }
        } else {
            TextureLog.e("使用视频界面渲染类型：" + "NORMAL");
            // A null from initialPlayerView is added here and then removed by the null sweep
            // below.
            textureViews.add(textureView);
        }

        // 如果有出现null直接移除
        textureViews.removeAll(Collections.singleton(null));
    }

    /**
     * 获取视频界面
     */
    public final List<View> getViews() {
        // Returns the live list, not a copy, so changes made by the caller change this player's
        // own views.
        return textureViews;
    }

    /**
     * 获取第一个视频界面
     */
    public final View getFirstTextureView() {
        if (textureViews.size() > 0) {
            return textureViews.get(0);
        }
        return null;
    }

    /**
     * 生成绑定视频渲染界面
     */
    public final View generateTextureView() {
        // The helper exists only after supportRenderType in GLES mode and before stopPlayback, so
        // in normal mode or after release this adds nothing and returns null.
        if (this.renderHelper == null) {
            return null;
        }
        TextureSurfaceView textureSurfaceView = renderHelper.generateTextureView();
        // Each new view starts at scale-to-fit; setVideoScalingMode(view, mode) can change it per
        // view afterwards.
        textureSurfaceView.setVideoScalingMode(VIDEO_SCALING_MODE_SCALE_TO_FIT);
        textureViews.add(textureSurfaceView);
        return textureSurfaceView;
    }

    /**
     * 设置播放器的信息监听接口
     */
    public final void setInfoListener(YQPlayerInfoListener listener) {
        this.infoListener = listener;
        // Stored first so getInfoListener returns it, then handed to the subclass hook that
        // attaches it to the real player.
        setInfosListener(listener);
    }

    /**
     * 获取播放器的信息监听接口
     */
    public final YQPlayerInfoListener getInfoListener() {
        return this.infoListener;
    }

    /**
     * 设置播放url
     */
    public void setVideoPath(String url, int bitrate) throws Exception {
        // Recorded before texturing, so subclasses overriding this and calling super see the new
        // address in playUrl.
        this.playUrl = url;
        this.bitrate = bitrate;
        TextureLog.d("url:" + url);

        // 使用视频界面渲染
        if (renderHelper != null) {
            // Only in GLES mode; in normal mode the helper is null and this step is skipped.
            renderHelper.textureAll();
        }
    }

    /**
     * 提供重载实现
     * 
     * @param url 播放地址
     */
    public void setVideoPath(String url) throws Exception {
        // Uses a bitrate of 1 when none is given.
        setVideoPath(url, 1);
    }

    /**
     * 获取播放地址
     */
    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // 停止渲染
        if (renderHelper != null) {
            // Nulled after releaseAll so generateTextureView returns null and setVideoPath skips
            // texturing until supportRenderType runs again.
            renderHelper.releaseAll();
            renderHelper = null;
        }

        if (textureViews != null) {
            // Emptying the list re-enables supportRenderType, whose guard returns early while any
            // view remains.
            textureViews.clear();
        }
    }

    /**
     * 设置画面缩放比例模式
     */
    public final void setVideoScalingMode(View view, int scalingMode) {
        // Any other view, including null, ignores the view and applies the mode through the
        // subclass's player-wide setter.
        if (view instanceof TextureSurfaceView) {
            ((TextureSurfaceView) view).setVideoScalingMode(scalingMode);
        } else {
            setVideoScalingMode(scalingMode);
        }
    }

    /**
     * 裁剪显示，显示区域为传入的坐标位置
     * 
     * @param view TextureSurfaceView对象
     * @param x TextureSurfaceView可视范围左侧对应该界面x坐标
     * @param y TextureSurfaceView可视范围上方对应该界面y坐标
     * @param width TextureSurfaceView可视范围宽度
     * @param height TextureSurfaceView可视范围高度
     */
    public final void displayInClipBounds(View view, int x, int y, int width, int height) {
        // For any other view type the call has no effect.
        if (view instanceof TextureSurfaceView) {
            ((TextureSurfaceView) view).displayInClipBounds(x, y, width, height);
        }
    }

    /**
     * 获取界面截图
     * 
     * @param view TextureSurfaceView对象
     */
    public final Bitmap getScreenShot(View view) {
        // Takes the snapshot from the given TextureSurfaceView; any other view, including null,
        // falls back to the subclass's player-wide screenshot.
        if (view instanceof TextureSurfaceView) {
            return ((TextureSurfaceView) view).getSnapShot();
        } else {
            return getScreenShot();
        }

    }

    /**
     * 设置播放器播放完成监听接口
     */
    public abstract void setCompletionListener(YQPlayerCompletionListener listener);

    /**
     * 设置播放器加载监听接口
     */
    public abstract void setPreparedListener(YQPlayerPreparedListener listener);

    /**
     * 设置播放器错误监听接口
     */
    public abstract void setErrorListener(YQPlayerErrorListener listener);

    /**
     * 设置播放器seekTo监听接口
     */
    public abstract void setSeekCompleteListener(YQPlayerSeekCompleteListener listener);

    /**
     * 设置播放器信息监听接口
     */
    public abstract void setInfosListener(YQPlayerInfoListener listener);

    /**
     * 设置播放器宽高监听接口
     */
    public abstract void setVideoSizeChangedListener(YQPlayerVideoSizeChangedListener listener);

    /**
     * 设置播放日志监听接口
     */
    public abstract void setLogListener(YQPlayerLogListener listener);

    /**
     * 设置流速率监听接口
     */
    public abstract void setStreamRateListener(YQPlayerStreamRateListener listener);

    /**
     * 返回播放View
     */
    public abstract View getPlayerView();

    /**
     * 获取当前播放时间
     */
    public abstract long getCurrentPosition();

    /**
     * 获取播放视频长度
     */
    public abstract long getDuration();

    /**
     * 获取视频宽度
     */
    public abstract int getVideoWidth();

    /**
     * 获取视频高度
     */
    public abstract int getVideoHeight();

    /**
     * 获取当前播放速度
     */
    public abstract float getSpeed();

    /**
     * 获取流时间戳 需要流中带SEI信息 否则可能取不到数据
     */
    public abstract long getSeiNtp();

    /**
     * 生成用于播放的View
     *
     * @param glesEnabled 是否使用GLES渲染方式
     */
    public abstract View initialPlayerView(boolean glesEnabled);

    /**
     * 开始播放
     */
    public abstract void start();

    /**
     * 暂停播放
     */
    public abstract void pause();

    /**
     * GLES渲染模式下 播放器使用的texture适配器
     */
    public abstract TexturePlayerAdapter textureGLESAdapter();

    /**
     * 上报日志
     */
    public abstract void reportLog();

    /**
     * 释放资源
     */
    public abstract void onDestory();

    /**
     * 设置播放倍速
     */
    public abstract void setSpeed(float speed);

    /**
     * 设置音量
     */
    public abstract void setVolume(float leftVolume, float rightVolume);

    /**
     * 获取播放器实例
     */
    public abstract IMediaPlayer getMediaPlayer();

    /**
     * 获取媒体流相关信息
     */
    public abstract Bundle getMediaMeta();

    /**
     * 跳转播放
     */
    public abstract void seekTo(long position);

    /**
     * 设置画面缩放比例模式
     */
    public abstract void setVideoScalingMode(int scalingMode);

    /**
     * 获取界面截图
     */
    public abstract Bitmap getScreenShot();
}
