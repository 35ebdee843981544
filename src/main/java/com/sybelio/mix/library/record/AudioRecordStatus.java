package com.sybelio.mix.library.record;

/**
 * <pre>
 * 说明：录音状态和播放录音状态...
 * </pre>
 */
public enum AudioRecordStatus {

    RecordStart,//开始录音
    RecordStop,//录音结束
    RecordError,//录音错误
    /**
     * Playback end, unlike the three recording states above.
     */
    RecordPlayStop//播放录音停止
}
