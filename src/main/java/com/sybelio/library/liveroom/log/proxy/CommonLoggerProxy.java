/*
 * Uploads a log JSON payload for every product line except "br", posting it gzipped to a test or
 * production report URL chosen by BaseAppInfoConfig.isTestEnv(). The URL is debug-logged only
 * outside production, and RequestHelper's result is forwarded to the caller's HttpLogCallback with
 * the logId as the token.
 */
package com.sybelio.library.liveroom.log.proxy;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;

import org.json.JSONObject;

public class CommonLoggerProxy implements LoggerProxy {
	private static final String TAG = "EVENT_LOG_COMMON";
	
	@Override
	public boolean check(String productLine) {
		// This negates the "br" test, so null, empty and every other string match; any proxy
		// listed after this one in a loader is reached only for "br".
		return !"br".equals(productLine);
	}

	@Override
	public void producer(String logId, JSONObject json, final LiveRoomLoggerHandler.HttpLogCallback httpCallback) {
		String url = "" ;
		if (BaseAppInfoConfig.isTestEnv()) {
			url = "https://log-report.test.example/i/data/report";
		} else {
			url = "https://log-report.example/i/data/report";
		}
		
		 if (!ContextUtil.isProdEnv()) {
         	LiveRoomLog.d(TAG, "", "url == " + url);
	     }
		
		final String token = logId;
        RequestHelper.postGzipNoLog(url, json.toString(), null,
                new HttpCallback<String>() {

                    @Override
                    public void onFailure(Exception e) {
                    	httpCallback.onFailure(e, token) ;
                    }

                    @Override
                    public void onSuccess(String result) {
                    	httpCallback.onSuccess(result, token) ;
                    }
                }, 5000L);
	}

}
