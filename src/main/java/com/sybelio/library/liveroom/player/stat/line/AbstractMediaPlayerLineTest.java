package com.sybelio.library.liveroom.player.stat.line;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.stat.MediaPlayerStatCallback;

/**
 * Reads an engine's line-test messages into one pass/fail result for the listener.
 */
public abstract class AbstractMediaPlayerLineTest implements IMediaPlayer.OnHandleMessageListener {

    protected MediaPlayerStatCallback listener;

    public void setListener(MediaPlayerStatCallback listener) {
        this.listener = listener;
    }
}
