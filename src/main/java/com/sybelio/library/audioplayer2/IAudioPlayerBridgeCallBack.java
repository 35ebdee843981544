/*
 * Receives the JSON payloads AudioPlayerBridge builds for load, playback and buffer events.
 */
package com.sybelio.library.audioplayer2;

import org.json.JSONObject;

public interface IAudioPlayerBridgeCallBack {
    public void onLoadProgressCallBack(JSONObject params);
    public void onPlayProgressCallBack(JSONObject params);
    public void onBufferProgressCallBack(JSONObject params);
}
