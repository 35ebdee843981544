/*
 * Observers receive state changes and 100 ms progress ticks from the player item through this
 * callback contract.
 */
package com.sybelio.library.audioplayer1;

public interface OnAudioPlayListener { // 播放状态监听接口
    void onPlayProgress(String filePath, int currentPosition, int duration);
    /** 缓冲进度 **/
    void onBufferProgress(String filePath, int percent);
    /** 播放状态 **/
    void onPlayState(String filePath, AudioPlayStatus audioPlayStatus);
}
