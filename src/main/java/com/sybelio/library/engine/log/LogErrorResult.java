/*
 * Error code and message pair that the log records embed as a JSON object under errorCode and
 * errorMsg.
 */
package com.sybelio.library.engine.log;

import org.json.JSONObject;

public class LogErrorResult {
    public int code;
    public String message;

    public LogErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public JSONObject buildJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode",code);
            // org.json drops a key whose value is null, so a null message leaves errorMsg out of
            // the object.
            json.put("errorMsg",message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
