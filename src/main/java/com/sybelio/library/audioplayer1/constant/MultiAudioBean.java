/*
 * Gson target for the JSON string given to playAudioControl. Each field maps to the JSON key of
 * the same name.
 */
package com.sybelio.library.audioplayer1.constant;

import com.google.gson.annotations.SerializedName;

public class MultiAudioBean {
    @SerializedName("url")
    public String url;
    @SerializedName("isLoop")
    public boolean isLoop;
    @SerializedName("isStopPre")
    public boolean isStopPre;
    @SerializedName("volume")
    public float volume=-1;
}
