/*
 * Declares what a recording engine offers its host: starting and stopping a take from a JSON
 * string or a bean, playing a take by record id, path or URL, stopping playback, releasing
 * resources, passing on permission results and registering callbacks.
 */
package com.sybelio.library.recordengine;

import com.sybelio.library.engine.IVadListener;

/**
 * 引擎接口
 */
public interface AudioRecordEngine {

    public void onClickRecordStart(final String voiceJson);

    public void onClickRecordStart(final OralRecordBean bean);

    public void onClickRecordStop();

    /**
     * 开始播放录音
     * 
     * @param voiceJson
     */
    public void onClickStartPlayRecord(String voiceJson);

    public void onClickStartPlayback(String path);

    public void onClickStopPlayback(boolean callBackPlayRecord);

    public void onClickRecordRelease();

    public void onClickRecordCancel();

    public byte[] getBufferByHttpUrl(String httpUrl);

    /**
     * 
     * @param filename
     *            录音文件路径或http地址
     * @param channelConfig
     *            AudioFormat.CHANNEL_OUT_MONO 单通道 或
     *            AudioFormat.CHANNEL_OUT_STEREO 双通道
     * @param sampleRateInHz
     *            默认 16000， 还可以是 44100
     */
    public void onClickStartPlayBack(final String filename, final int channelConfig, final int sampleRateInHz);

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Returns true when the requested mode differs from the current one; the abstract engine also
     * releases its engine in that case.
     */
    public boolean isNeedUpdateEngie(String newEngineMode);

    public void setRecordCallBack(IRecordCallBack callBack);
    public void setVadStopLisnter(IVadListener vadListener);
    public void setRealTimeResultCallBack(IRealTimeResultCallBack callBack);
    public String getLocalPath(String recordId);
    
    public String getRecordId();
}
