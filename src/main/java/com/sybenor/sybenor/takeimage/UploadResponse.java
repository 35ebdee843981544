package com.sybenor.sybenor.takeimage;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the upload endpoints: "result" is "success" when the server kept the files, otherwise
 * "message" says why not.
 */
public class UploadResponse {

    @SerializedName("result")
    private String status;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "UploadResponse{status=" + status + ", message=" + message + "}";
    }
}
