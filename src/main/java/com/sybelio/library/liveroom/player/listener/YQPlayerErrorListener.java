package com.sybelio.library.liveroom.player.listener;

/**
 * Playback errors arrive as a type (what) and a code (extra).
 */
public interface YQPlayerErrorListener {
    /**
     * 播放过程发生异常
     * @param what 类型
     * @param extra 码
     */
    public void onError(int what, int extra);
}
