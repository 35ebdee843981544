package com.sybelio.library.liveroom.player.adapter.ijk;

import com.sybelio.library.liveroom.player.adapter.ijk.media.IjkPlayerProxy;

import tv.yqp.ijk.media.player.IjkMediaPlayer;

/**
 * The ijk engine as the player views use it (drawing into a surface texture through the proxy);
 * enableLog/disableLog set the engine's native log level for every player.
 */
public class IjkTextureMediaPlayer extends IjkPlayerProxy {

    private static final int LOG_LEVEL_DEBUG = 3;
    private static final int LOG_LEVEL_SILENT = 8;

    public IjkTextureMediaPlayer(IjkMediaPlayer mediaPlayer) {
        super(mediaPlayer);
    }

    public static void enableLog() {
        IjkMediaPlayer.native_setLogLevel(LOG_LEVEL_DEBUG);
    }

    public static void disableLog() {
        IjkMediaPlayer.native_setLogLevel(LOG_LEVEL_SILENT);
    }
}
