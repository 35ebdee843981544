package com.sybenor.sybenor.takeimage;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the upload endpoints: "result" (or "status") is "success" when the server kept the
 * files, otherwise "message" (or "info") says why not.
 */
public class UploadResponse {

    @SerializedName(value = "result", alternate = {"status"})
    private String status;

    @SerializedName(value = "message", alternate = {"info"})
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
