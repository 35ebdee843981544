package com.sybenor.sybenor.model;

import com.google.gson.annotations.SerializedName;

public class AudioRecordResult {

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    /**
     * These defaults give a fresh result an empty code and message rather than null.
     */
    @SerializedName("errCode")
    private String errCode = "";
    @SerializedName("errMsg")
    private String errMsg = "";
    /**
     * Starts true, so a result counts as successful until setSuccess(false) is called.
     */
    @SerializedName("success")
    private boolean success = true;
    /**
     * Set only through the constructor, since the class has no getter or setter for duration.
     */
    @SerializedName("duration")
    private long duration = 0;

    public AudioRecordResult(String id, String url, long duration) {
        this.id = id;
        this.url = url;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
