/*
 * Sends live-room event logs for every product line except "os" and "br" to a report endpoint. The
 * test-environment flag picks which URL is used. The JSON body is posted through
 * RequestHelper.postGzip, and success or failure is passed back to the caller's callback together
 * with the same token.
 */
package com.sybelio.library.liveroom.hx.router;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.log.proxy.LoggerProxy;

import org.json.JSONObject;

public class BcLoggerProxy implements LoggerProxy{
    private static final String TAG = "EVENT_LOG_HX";
    @Override
    public boolean check(String productLine) {
        // Only "os" and "br" are refused, so a null or empty product line is accepted and this
        // proxy handles it.
        if ("os".equals(productLine) || "br".equals(productLine)){
            return false;
        }
        return true;
    }

    @Override
    public void producer(final String token, JSONObject jsonObject, final LiveRoomLoggerHandler.HttpLogCallback httpCallback) {

        String url = "https://log-report.example/i/data/report";
        if (BaseAppInfoConfig.isTestEnv()){
            url = "https://log-report-test.example/i/data/report";
        }

        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d(TAG, "", "url == " + url);
        }


        // The token is not sent in the request. It is kept by the anonymous callback, so the
        // caller can tell which batch each result belongs to.
        RequestHelper.postGzip(url, jsonObject.toString(), null, new HttpCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                httpCallback.onFailure(e, token);
            }

            @Override
            public void onSuccess(String result) {
                httpCallback.onSuccess(result, token);
            }
        }, 5000);
    }
}
