/*
 * Starts and stops log collection that reports through a MediaPlayerStatCallback, and returns a
 * MediaQosInfo for a given player.
 */
package com.sybelio.library.liveroom.player.context;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaQosInfo;
import com.sybelio.library.liveroom.player.stat.MediaPlayerStatCallback;

public interface MediaPlayerLogContext {
    public void startLog(MediaPlayerStatCallback callback);
    public void stopLog();
    public MediaQosInfo getQosInfo(IMediaPlayer player);
}
