/*
 * Receives the bridge's output: start status, JSON results, playback completion, permission
 * failures and volume levels.
 */
package com.sybelio.library.recordengine.bridge;

public interface IAudioRecordBridgeCallBack {

    public void onCallBackRecordStart(String errorMessage);


    public void onCallBackScoreComplete(String resultJson);


    public void onCallBackPlaybackComplete(String errorMessage);

    public void onCallBackNoRecordPermission(String errorMessage);


    public void onCallBackAudioVolum(int sound);
}
