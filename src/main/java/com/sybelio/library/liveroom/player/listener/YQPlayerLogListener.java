/*
 * Callback pair receiving debug log text and named report events with JSON content.
 */
package com.sybelio.library.liveroom.player.listener;

import org.json.JSONObject;

public interface YQPlayerLogListener {
    /**
     * 打印日志
     */
    public void onDebugLog(String log);
    /**
     * 埋点
     */
    void onReport(String type, JSONObject content);
}
