/*
 * Holds one HTTP request's log record and turns it into a JSONObject; reset clears every field so
 * the same instance can be reused for the next request.
 */
package com.sybelio.library.engine.log;

import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class HttpLogInfo {
    public JSONObject httpRequestParam;

    public String httpAddress = "";

    public boolean httpIsSuccess;

    public long httpSpendTime;

    public LogErrorResult httpErrorResult;

    /**
     * A nested record for a retried attempt; toString prints it, but buildJSON leaves it out.
     */
    public HttpLogInfo tryHttpResult;


    public JSONObject buildJSON() {
        JSONObject json = new JSONObject();
        try {
            if (httpRequestParam != null) {
                json.put("HttpRequestParam", httpRequestParam);
            }
            // Address, success flag and duration are written only together and only when an
            // address is set, so a record with an empty address carries just the params and the
            // error.
            if (!Utils.isStringEmpty(httpAddress)) {
                json.put("HttpAddress", httpAddress);
                json.put("HttpIsSuccess", httpIsSuccess);
                json.put("HttpSpendTime", httpSpendTime);
            }
            if (httpErrorResult != null) {
                json.put("HttpErrorResult", httpErrorResult.buildJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return "HttpLogInfo{" +
                "httpRequestParam=" + httpRequestParam +
                ", httpAddress='" + httpAddress + '\'' +
                ", httpIsSuccess=" + httpIsSuccess +
                ", httpSpendTime=" + httpSpendTime +
                ", httpErrorResult=" + httpErrorResult +
                ", tryHttpResult=" + tryHttpResult +
                '}';
    }

    public void reset() {
        httpRequestParam = null;
        httpAddress = "";
        httpIsSuccess = false;
        httpSpendTime = 0;
        httpErrorResult = null;
        tryHttpResult = null;
    }
}
