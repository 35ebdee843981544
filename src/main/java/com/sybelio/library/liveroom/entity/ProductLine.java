/*
 * Carries a product-line tag and an optional user id for tracking events. Each writeLog or
 * writeSyncLog call becomes a LogConfig that is handed to LiveRoomStatisticsManager. Every write
 * method builds a fresh LogConfig through getLogConfig, so each event is stamped with this
 * object's tag and user id. The no-argument get() reads the product line from
 * LiveRoomLibraryConfig.COURSE_DATA at the moment it is called.
 */
package com.sybelio.library.liveroom.entity;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.manager.LogConfig;

import org.json.JSONObject;

/**
 * Desc: 埋点信息，参数封装
 */

public class ProductLine {
    private final String productLine;
    /**
     * Not final, and left null by the one-argument constructor.
     */
    private String userId;

    public String getProductLine() {
        return productLine;
    }

    public ProductLine(String productLine) {
        this.productLine = productLine;
    }

    public ProductLine(String productLine, String userId) {
        this.productLine = productLine;
        this.userId = userId;
    }

    public static ProductLine get(String productLine) {
        return new ProductLine(productLine);
    }

    public static ProductLine get() {
        return new ProductLine(LiveRoomLibraryConfig.COURSE_DATA.productLine);
    }

    public static ProductLine get(String productLine, String userId) {
        return new ProductLine(productLine, userId);
    }


    public LogConfig getLogConfig(String pageNumType, String eventInfo) {
        LogConfig logConfig = LogConfig.with(pageNumType, eventInfo);
        // A non-null userId replaces the value LogConfig.with produced. productLine is always
        // overwritten, even when it is null.
        if (userId != null) {
            logConfig.userId = userId;
        }
        logConfig.productLine = productLine;
        return logConfig;
    }

    /**
     * 写入埋点
     */
    public void writeLog(String pageNumType, String eventInfo, String... object) {
        // The String varargs overload goes to onEventInfo, while the JSONObject overload below
        // goes to writeLog.
        LiveRoomStatisticsManager.onEventInfo(getLogConfig(pageNumType, eventInfo), object);
    }

    public void writeLog(String pageNumType, String eventInfo, JSONObject object) {
        LiveRoomStatisticsManager.writeLog(getLogConfig(pageNumType, eventInfo), object);
    }

    /**
     * 同步埋点事件
     */
    public void writeSyncLog(String pageNumType, String eventInfo, String... object) {
        // Same split as writeLog, but through the sync entry points onEventSyncInfo and
        // writeSyncLog.
        LiveRoomStatisticsManager.onEventSyncInfo(getLogConfig(pageNumType, eventInfo), object);
    }

    public void writeSyncLog(String pageNumType, String eventInfo, JSONObject object) {
        LiveRoomStatisticsManager.writeSyncLog(getLogConfig(pageNumType, eventInfo), object);

    }
}
