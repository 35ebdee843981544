package com.sybelio.library.audioplayer1.bridge;

/**
 * Each array holds the url, the state text, and current and total in float seconds.
 */
public interface IAudioPlayer1BridgeCallBack {
    /**
     * @param array [url,state,current,total]
     */
    void onLoadProgressCallBack(Object[] array);

    /**
     * @param array [url,state,current,total]
     */
    void onPlayProgressCallBack(Object[] array);

    /**
     * 音量太小的回调
     */
    void onVolumeTooSmall();
}
