package com.sybelio.library.liveroom.player.stat.log;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.stat.MediaPlayerStatCallback;

/**
 * Reads an engine's player messages into stat events for the listener.
 */
public abstract class AbstractMediaPlayerLogStat implements IMediaPlayer.OnHandleMessageListener {

    protected MediaPlayerStatCallback listener;

    public void setListener(MediaPlayerStatCallback listener) {
        this.listener = listener;
    }
}
