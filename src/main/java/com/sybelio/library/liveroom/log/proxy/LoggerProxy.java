/*
 * Contract for a log uploader: check says whether it serves a product line, producer sends the
 * payload.
 */
package com.sybelio.library.liveroom.log.proxy;

import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;

import org.json.JSONObject;

public interface LoggerProxy {
	
	boolean check(String productLine);
	
	void producer(String logId, JSONObject data, final LiveRoomLoggerHandler.HttpLogCallback httpCallback);

}
