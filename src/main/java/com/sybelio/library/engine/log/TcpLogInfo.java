/*
 * Holds one TCP request's log record (params, address, success, duration and error), which
 * buildJSON serializes and reset clears so the instance can be reused.
 */
package com.sybelio.library.engine.log;

import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TcpLogInfo {
    public JSONObject tcpRequestParam;

    public String tcpAddress = "";

    public boolean tcpIsSuccess;

    public long tcpSpendTime;

    public LogErrorResult tcpErrorResult;

    public JSONObject buildJSON() {
        JSONObject json = new JSONObject();
        try {
            if (tcpRequestParam != null) {
                json.put("TcpRequestParam", tcpRequestParam);
            }
            // Address, success and time appear only when an address is set; params and error are
            // each written on their own null checks.
            if (!Utils.isStringEmpty(tcpAddress)) {
                json.put("TcpAddress", tcpAddress);
                json.put("TcpIsSuccess", tcpIsSuccess);
                json.put("TcpSpendTime", tcpSpendTime);
            }
            if (tcpErrorResult != null) {
                json.put("TcpErrorResult", tcpErrorResult.buildJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public void reset() {
        tcpRequestParam = null;
        tcpAddress = "";
        tcpIsSuccess = false;
        tcpSpendTime = 0;
        tcpErrorResult = null;
    }
}
