/*
 * Supplies the ExoPlayer-backed player and its log statistics to the generic media-player context.
 * createPlayer builds and wraps a player and keeps a handler hook on it, and onDestory releases
 * that hook. Line tests and custom data sources are not offered here, and the log switches do
 * nothing.
 */
package com.sybelio.library.liveroom.player.adapter.exo.context;

import android.content.Context;
import android.net.Uri;

import com.sybelio.library.liveroom.player.adapter.exo.ExoTextureMediaPlayer;
import com.sybelio.library.liveroom.player.adapter.exo.media.ExoMediaPlayer;
import com.sybelio.library.liveroom.player.adapter.exo.stat.log.ExoMediaPlayerLogStat;
import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.log.MediaPlayerLog;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.stat.line.AbstractMediaPlayerLineTest;
import com.sybelio.library.liveroom.player.stat.log.AbstractMediaPlayerLogStat;
import com.sybelio.library.liveroom.player.utils.SafelyHandlerHooker;

/**
 * EXO内核适配器
 */
public class ExoMediaPlayerContext implements MediaPlayerContext {

    /**
     * Set by each createPlayer call with a non-null uri and cleared by onDestory, so only the most
     * recent player's hook is held.
     */
    private SafelyHandlerHooker safelyHandlerHooker;

    @Override
    public String getSdkCodeVersion() {
        return "2.9.6";
    }

    @Override
    public IMediaPlayer createPlayer(Uri uri, Settings settings, Context context) {
        // A null uri yields a null player, so callers must check the result; settings is
        // dereferenced only on the non-null path.
        if (uri != null) {
            MediaPlayerLog.e("使用EXO播放内核适配器:V1.8.40");
            ExoMediaPlayer exoMediaPlayer = new ExoMediaPlayer(context);
            exoMediaPlayer.setMediaType(settings.getMediaType());
            MediaPlayerLog.e("使用EXO播放内核:V" + exoMediaPlayer.getSDKVersion());
            // Targets the player's field named mEventHandler and is kept so onDestory can release
            // it.
            safelyHandlerHooker = new SafelyHandlerHooker(exoMediaPlayer, "mEventHandler");
            return new ExoTextureMediaPlayer(exoMediaPlayer);
        } else {
            return null;
        }
    }

    @Override
    public AbstractMediaPlayerLogStat createLogStat() {
        return new ExoMediaPlayerLogStat();
    }

    @Override
    public AbstractMediaPlayerLineTest createLineTestStat() {
        return null;
    }

    @Override
    public void onDestory() {
        if (safelyHandlerHooker != null) {
            safelyHandlerHooker.onDestory();
        }
        safelyHandlerHooker = null;
    }

    @Override
    public IMediaDataSource createMediaDataSource(Uri uri) {
        return null;
    }

    @Override
    public void disableLog() {

    }

    @Override
    public void enableLog() {

    }
}
