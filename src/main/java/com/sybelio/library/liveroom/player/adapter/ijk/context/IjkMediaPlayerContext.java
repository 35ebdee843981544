/*
 * Builds IJK-based players configured from Settings, and supplies file-backed data sources,
 * line-test and log stat objects, and log switches for the shared player context interface. The
 * constructor loads the native libraries and starts native profiling, which onDestory ends.
 * createPlayer attaches a handler hooker to each new player, and onDestory releases it. The field
 * keeps only the hooker of the most recently created player.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.context;

import android.content.Context;
import android.net.Uri;

import com.sybelio.library.liveroom.player.adapter.ijk.IjkTextureMediaPlayer;
import com.sybelio.library.liveroom.player.adapter.ijk.media.FileMediaDataSource;
import com.sybelio.library.liveroom.player.adapter.ijk.stat.line.IjkMediaPlayerLineStat;
import com.sybelio.library.liveroom.player.adapter.ijk.stat.log.IjkMediaPlayerLogStat;
import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.log.MediaPlayerLog;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.stat.line.AbstractMediaPlayerLineTest;
import com.sybelio.library.liveroom.player.stat.log.AbstractMediaPlayerLogStat;
import com.sybelio.library.liveroom.player.utils.SafelyHandlerHooker;

import java.io.File;
import java.io.IOException;

import tv.yqp.ijk.media.player.IjkMediaPlayer;

public class IjkMediaPlayerContext implements MediaPlayerContext {

    private SafelyHandlerHooker safelyHandlerHooker = null;

    public IjkMediaPlayerContext() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    @Override
    public IMediaPlayer createPlayer(Uri mUri, Settings mSettings, Context context) {
        IMediaPlayer mMediaPlayer = null;
        IjkMediaPlayer ijkMediaPlayer = null;
        // A null uri yields a null player with no options set. mSettings is read only in this
        // branch, so it must be non-null whenever the uri is.
        if (mUri != null) {
            MediaPlayerLog.e("使用自研播放内核适配器:V1.8.23");
            MediaPlayerLog.e("使用自研播放代码版本:V1.0.1");
            ijkMediaPlayer = new IjkMediaPlayer();
            MediaPlayerLog.e("使用自研播放内核:V" + ijkMediaPlayer.getSDKVersion());

            // 6: error log level; option category 4: player, 1: format
            IjkMediaPlayer.native_setLogLevel(6);
            // The auto-rotate and resolution-change flags are written only when MediaCodec is
            // enabled; when it is off, only mediacodec 0 is set.
            if (mSettings.getUsingMediaCodec()) {
                ijkMediaPlayer.setOption(4, "mediacodec", 1L);
                if (mSettings.getUsingMediaCodecAutoRotate()) {
                    ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", 1L);
                } else {
                    ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", 0L);
                }

                if (mSettings.getMediaCodecHandleResolutionChange()) {
                    ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", 1L);
                } else {
                    ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", 0L);
                }
            } else {
                ijkMediaPlayer.setOption(4, "mediacodec", 0L);
            }

            if (mSettings.getUsingOpenSLES()) {
                ijkMediaPlayer.setOption(4, "opensles", 1L);
            } else {
                ijkMediaPlayer.setOption(4, "opensles", 0L);
            }

            // These fixed live-streaming options apply whatever the settings: frame dropping in
            // the player category, and an RTMP timeout and catch-up threshold in the format
            // category.
            ijkMediaPlayer.setOption(4, "framedrop", 1L);
            ijkMediaPlayer.setOption(1, "rtmp_timeout", 5000L);
            ijkMediaPlayer.setOption(1, "live_catch_up_threshold", 30L);

            // Hooks the player's handler field by name before the player is wrapped, and stores
            // the hooker so onDestory can release it.
            safelyHandlerHooker = new SafelyHandlerHooker(ijkMediaPlayer, "mEventHandler");
            mMediaPlayer = new IjkTextureMediaPlayer(ijkMediaPlayer);
        }

        return mMediaPlayer;
    }

    @Override
    public IMediaDataSource createMediaDataSource(Uri mUri) {
        IMediaDataSource mMediaDataSource = null;
        try {
            // The uri's string form is used directly as a file path. An IOException, such as a
            // missing file, is printed and null is returned.
            mMediaDataSource = new FileMediaDataSource(new File(mUri.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mMediaDataSource;
    }

    @Override
    public AbstractMediaPlayerLineTest createLineTestStat() {
        return new IjkMediaPlayerLineStat();
    }

    @Override
    public AbstractMediaPlayerLogStat createLogStat() {
        return new IjkMediaPlayerLogStat();
    }

    @Override
    public void disableLog() {
        IjkTextureMediaPlayer.disableLog();
    }

    @Override
    public void enableLog() {
        IjkTextureMediaPlayer.enableLog();
    }

    @Override
    public void onDestory() {
        // Releases the hooker before ending native profiling. A repeated call only ends profiling
        // again, because the field is cleared.
        if (safelyHandlerHooker != null) {
            safelyHandlerHooker.onDestory();
        }
        safelyHandlerHooker = null;

        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public String getSdkCodeVersion() {
        return "1.0.1";
    }
}
