package com.sybelio.mix.library.record;

/**
 * <pre>
 * 说明：录音回调接口类...
 * </pre>
 */
public interface CommonAudioRecordListener {

    // 开始录音
    void onCallBackRecordStart(String url);

    // 录音音量回调
    void onCallBackAudioVolum(int volum);

    // 录音结束
    void onCallBackRecordStop(String url, String oral, String accpet_url, String stand, AudioRecordStatus status);

    // 录音错误
    void onCallBackRecordError(String url, AudioRecordStatus aStatus, int errorType);

    /**
     * 播放完毕
     */
    void onCallBackPalyRecordStop(String url);
}
