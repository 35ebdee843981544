package com.sybelio.mix.library.record;

/**
 * <pre>
 * 说明：录音器接口类，定义了操作录音器需要的方法...
 * </pre>
 */
public interface CommonAudioRecordEngine {


    /**
     * 点击开始录音
     */
    void onClickRecordStart(String url);

    /**
     * 点击录音停止
     */
    void onClickRecordStop();

    /**
     * 释放录音器
     */
    void onClickRecordRelease();

    /**
     * 开始播放录音
     */
    void onClickStartPlayback(String url);

    /**
     * 点击停止播放
     */
    void onClickStopPlayback(boolean isComplete);
}
