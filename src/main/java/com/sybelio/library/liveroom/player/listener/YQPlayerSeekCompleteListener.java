/*
 * A single no-argument callback raised when a seek finishes.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerSeekCompleteListener {
    /**
     * 前进后退完成
     */
    public void onSeekComplete();
}
