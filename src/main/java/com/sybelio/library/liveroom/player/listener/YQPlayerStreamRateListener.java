/*
 * A single callback that receives a video path string once a stream rate is obtained.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerStreamRateListener {
    /**
     * 请求到码率
     */
    public void onStreamRate(String defaultVideoPath);
}
