/*
 * Observer of player events; times are in milliseconds and serialNumber carries the player item's
 * id.
 */
package com.sybelio.library.audioplayer2;

public interface OnAudioPlayListener {
    public void onPlayProgress(String serialNumber,String url,int currentTime, int totalTime);
    public void onPlayState(String serialNumber,String url,AudioPlayStatus audioPlayStatus,int duration);
    public void onBufferProgress(String serialNumber,String url, AudioPlayStatus audioPlayStatus,int bufferProgress);
}
