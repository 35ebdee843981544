package com.sybelio.library.liveroom.player.listener;

/**
 * sar_num/sar_den is the sample aspect ratio; 1 and 1 mean square pixels.
 */
public interface YQPlayerVideoSizeChangedListener {
    /**
     * 视频尺寸变化
     *
     * @param width  视频宽
     * @param height 视频高
     */
    public void onVideoSizeChanged(int width, int height, int sar_num, int sar_den);
}
