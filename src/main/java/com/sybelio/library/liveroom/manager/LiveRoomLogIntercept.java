/*
 * Hook for editing a log record's JSON in place before logging.
 */
package com.sybelio.library.liveroom.manager;

import org.json.JSONObject;

public interface LiveRoomLogIntercept {


    /**
     * 写日志之前对日志参数进行拦截处理
     *
     * @param obj 日志内容
     */
    void intercept(JSONObject obj);
}
