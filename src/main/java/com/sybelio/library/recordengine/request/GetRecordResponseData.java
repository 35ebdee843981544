/*
 * Parses the JSON reply into a response with an error code. Any result other than "success", or
 * text that is not JSON, gives error code -1 and leaves the fields unset. On success the three
 * fields are read and the error code is set to 0.
 */
package com.sybelio.library.recordengine.request;

import com.sybelio.network.api.ApiResponseData;

import org.json.JSONObject;

/**
 * Reply of the record-mode request: the scoring mode ("mix" or another), whether record logs are
 * off, and the proxy switch of the recognition service.
 */
public class GetRecordResponseData extends ApiResponseData {

    private String recordMode;
    private boolean closeLog;
    private String yzsService;

    public static GetRecordResponseData parseRawData(String raw) {
        GetRecordResponseData data = new GetRecordResponseData();
        try {
            JSONObject json = new JSONObject(raw);
            // A missing "result" key gives "" from optString, which also counts as failure.
            if (!"success".equals(json.optString("result"))) {
                data.setErrorCode(-1);
                return data;
            }
            // The opt getters give "" or false for absent keys instead of throwing, so a partial
            // reply still counts as success.
            data.recordMode = json.optString("record_mode");
            data.closeLog = json.optBoolean("close_log");
            data.yzsService = json.optString("yzs_service");
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(-1);
        }
        return data;
    }

    public String getRecordMode() {
        return recordMode;
    }

    public boolean isCloseLog() {
        return closeLog;
    }

    public String getYzsService() {
        return yzsService;
    }
}
