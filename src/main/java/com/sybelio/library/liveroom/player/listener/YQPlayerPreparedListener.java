/*
 * A single no-argument callback for when playback is prepared.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerPreparedListener {
    /**
     * 视频播放准备完毕
     */
    public void onPrepared();
}
