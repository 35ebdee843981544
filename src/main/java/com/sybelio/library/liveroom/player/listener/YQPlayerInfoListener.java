/*
 * Callbacks for the first display of a view and for the start and end of buffering.
 */
package com.sybelio.library.liveroom.player.listener;

import android.view.View;

public interface YQPlayerInfoListener {
    /**
     * 展示视频
     */
    public void onFirstScreen(View view);

    /**
     * 开始缓冲
     */
    void onBufferingStart();

    /**
     * 缓冲结束
     */
    void onBufferingEnd();
}
