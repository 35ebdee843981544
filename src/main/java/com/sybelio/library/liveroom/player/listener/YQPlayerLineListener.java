/*
 * Callback reporting whether an operation succeeded, together with a total time value.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerLineListener {
    /**
     * 传入回调完成，不一定成功
     */
    public void finished(boolean isSucced,long totalTime);
}
