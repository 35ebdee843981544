/*
 * Snapshot of playback (url, state, current time, duration); the Gson serialized names match the
 * keys toJson writes.
 */
package com.sybenor.sybenor.media.video;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class PlaybackState {
    @SerializedName("url")
    public String url;

    @SerializedName("state")
    public String state;

    @SerializedName("currentTime")
    public long currentTime;

    @SerializedName("duration")
    public long duration;

    public PlaybackState(String state, long currentTime, long duration) {
        // url takes no parameter, so it stays empty unless the public field is set later.
        this.url = "";
        this.state = "";
        this.currentTime = 0;
        this.duration = 0;

        this.state = state;
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public JSONObject toJson() {
        JSONObject jsonBody = new JSONObject();
        // A failing put is printed, and the partly filled object is still returned.
        try {
            jsonBody.put("url", url);
            jsonBody.put("state", state);
            jsonBody.put("currentTime", currentTime);
            jsonBody.put("duration", duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBody;
    }
}
