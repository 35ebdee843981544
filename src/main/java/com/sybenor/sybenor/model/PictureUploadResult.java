package com.sybenor.sybenor.model;

import com.google.gson.annotations.SerializedName;

/**
 * One uploaded picture's id, url and thumbnail url, mapped to JSON keys. The thumbnail field is
 * named thumb_url in JSON rather than thumbUrl. A new instance starts as a success with empty
 * error fields, and callers change these through the setters.
 */
public class PictureUploadResult {

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("thumb_url")
    private String thumbUrl;
    /**
     * Empty strings rather than null, so a fresh result carries a blank error code and message.
     */
    @SerializedName("errCode")
    private String errCode = "";
    @SerializedName("errMsg")
    private String errMsg = "";
    /**
     * True until setSuccess(false) is called, so a result counts as successful unless it is marked
     * otherwise.
     */
    @SerializedName("success")
    private boolean success = true;

    /**
     * The constructor sets only the three locations; error fields and success keep their defaults.
     */
    public PictureUploadResult(String id, String url, String thumbUrl) {
        this.id = id;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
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
