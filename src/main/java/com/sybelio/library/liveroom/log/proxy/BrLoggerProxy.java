/*
 * Uploads a log JSON payload for the "br" product line, posting it gzipped to a test or production
 * report URL chosen by BaseAppInfoConfig.isTestEnv(). RequestHelper's result is relayed to the
 * caller's HttpLogCallback together with the logId, which serves as the token for matching replies
 * to requests.
 */
package com.sybelio.library.liveroom.log.proxy;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;

import org.json.JSONObject;

public class BrLoggerProxy implements LoggerProxy {
	private static final String TAG = "EVENT_LOG_BR";
	
	@Override
	public boolean check(String productLine) {
		// Putting the literal first means a null product line returns false rather than throwing.
		return "br".equals(productLine);
	}

	@Override
	public void producer(String logId, JSONObject json, final LiveRoomLoggerHandler.HttpLogCallback httpCallback) {
		String url = "" ;

		if (BaseAppInfoConfig.isTestEnv()) {
		    url = "https://log-report-br.test.example/i/data/report" ;
        } else {
            url = "https://br-live-log-report.example/i/data/report" ;
        }
		
		 if (!ContextUtil.isProdEnv()) {
         	LiveRoomLog.d(TAG, "", "url == " + url);
	     }
		
		// Copied to a final local so the anonymous callback can capture it.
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
