/*
 * Host-side callbacks through which an engine reports start, volume, stop result, cancel and
 * errors; AudioRecordSimple passes the uploaded URL as recordPath.
 */
package com.sybelio.library.recordengine;

import com.sybelio.mix.library.record.AudioRecordStatus;

public interface IEngineCallBack {
    /**
     * 引擎请求结束,回传结果
     */
    void onCallBackRecordStop(String recordId, String recordPath, String scoreResult, AudioRecordStatus status);

    /**
     * 引擎请求结束,回传播放音频结果
     */
    void onCallBackPalyRecordStop(String playRecordPath);

    /**
     * 开始音频请求,eg:录音开始
     */
    void onCallBackRecordStart(String recordId);

    /**
     * 取消音频请求，eg：评测过程中取消评测
     */
    void onCallBackRecordCancel();

    /**
     * 音频请求错误
     */
    void onCallBackRecordError(String recordId, AudioRecordStatus status, int errorCode);

    /**
     * Receives the level from the recorder's onVolumeChanged.
     */
    void onCallBackAudioVolum(int volum);

}
