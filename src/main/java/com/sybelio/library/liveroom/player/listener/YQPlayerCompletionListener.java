/*
 * A single no-argument callback for the end of playback.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerCompletionListener {
    /**
     * 视频播放完成
     */
    public void onCompletion();
}
