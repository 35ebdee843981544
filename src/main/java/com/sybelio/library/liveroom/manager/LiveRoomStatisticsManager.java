/*
 * Turns live-room events into JSON log records and hands them to the log cache and, when they pass
 * checks, to the logger handler. Event entry points map positional string arguments to field names
 * through extraKey in getEventJSONObject. The writer overloads wrap the result in an envelope with
 * category, content, log_time, live_id and user_id, then reach the six-argument writeLog or
 * writeSyncLog family, which runs checkAndFixLog first. checkAndFixLog adds a per-record token,
 * play mode and network description, then runs the optional interceptor. Static state shared by
 * all calls is the last seen SDK version, the interceptor, and a token counter guarded by lock.
 */
package com.sybelio.library.liveroom.manager;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerCache;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class LiveRoomStatisticsManager {
    /**
     * Tag for the LiveRoomLog lines written by checkAndFixLog.
     */
    private final static String TAG = "EVENT_LOG";
    /**
     * 原始的map中对额外信息的映射，用于区分每个事件的事件类别（option）与传递的参数的绑定关系
     */
    public static final Map<String, String[]> extraKey = new HashMap<String, String[]>() {
        {
            put(LiveRoomStatisticsData.COURSEWARE_DOWNLOAD_SUCCESS,
                    new String[]{"url", "duration", "type"});
            put(LiveRoomStatisticsData.COURSEWARE_DOWNLOAD_FAIL,
                    new String[]{"url", "duration", "err_msg", "type"});
            put(LiveRoomStatisticsData.COURSEWARE_UNZIP_SUCCESS,
                    new String[]{"url", "duration", "type"});
            put(LiveRoomStatisticsData.COURSEWARE_UNZIP_FAIL,
                    new String[]{"url", "duration", "err_msg", "type"});
            put(LiveRoomStatisticsData.BETWEEN_START_APP_ON_ENTER_LIVEROOM,
                    new String[]{"duration"});

            put(LiveRoomStatisticsData.COURSEWARE_REQUEST,
                    new String[]{"user_network"});
            put(LiveRoomStatisticsData.COURSEWARE_GET_RESPONSE,
                    new String[]{"courseware_list", "user_network"});

            put(LiveRoomStatisticsData.SOCKET_CONNECT_START,
                    new String[]{"socket_ip", "socket_port", "socket_connect_msg", "socket_sessionid"});
            put(LiveRoomStatisticsData.SOCKET_CONNECT_FAIL,
                    new String[]{"socket_ip", "socket_port", "socket_connect_err_msg", "socket_sessionid"});
            put(LiveRoomStatisticsData.SOCKET_CONNECT_SUCCESS,
                    new String[]{"socket_ip", "socket_port", "socket_sessionid"});

            put(LiveRoomStatisticsData.SOCKET_JOIN_ROOM,
                    new String[]{"join_room_msg_no", "socket_sessionid"});
            put(LiveRoomStatisticsData.SOCKET_JOIN_ROOM_SUCCESS,
                    new String[]{"join_room_msg_no"});
            put(LiveRoomStatisticsData.SOCKET_JOIN_ROOM_FAIL,
                    new String[]{"join_room_msg_no", "join_room_err_msg", "join_room_err_code"});
            put(LiveRoomStatisticsData.SOCKET_REJOIN_ROOM,
                    new String[]{"rejoin_room_msg_no", "rejoin_room_msg_token", "socket_sessionid"});
            put(LiveRoomStatisticsData.SOCKET_REJOIN_ROOM_SUCCESS,
                    new String[]{"rejoin_room_msg_no"});
            put(LiveRoomStatisticsData.SOCKET_REJOIN_ROOM_FAIL,
                    new String[]{"rejoin_room_msg_no", "rejoin_room_err_msg", "rejoin_room_err_code"});
            put(LiveRoomStatisticsData.SOCKET_NETWORK_CHANGE,
                    new String[]{"socket_ip", "socket_port", "socket_network_type", "socket_sessionid"});
            put(LiveRoomStatisticsData.SOCKET_NETWORK_STATE,
                    new String[]{"socket_network_type", "socket_sessionid"});
            put(LiveRoomStatisticsData.SOCKET_NETWORK_CHECK,
                    new String[]{"socket_network_available", "socket_sessionid"});

            put(LiveRoomStatisticsData.LIVE_ROOM_ROUTER,
                    new String[]{"router_err_msg"});

            put(LiveRoomStatisticsData.LIVE_LOG_CALLBACK_SUCCESS,
                    new String[]{"url_str", "feedback_str"});
            put(LiveRoomStatisticsData.LIVE_LOG_CALLBACK_FAIL,
                    new String[]{"err_str"});
            put(LiveRoomStatisticsData.LIVE_LOG_EXCEPTION_TRACE,
                    new String[]{"err_trace_str"});

        }
    };

    /**
     * Last non-empty SDK version seen by addVersion or any writer; the event helpers that take no
     * version pass this along, so it stays empty until something sets it.
     */
    public static String liveSdkVersion = "";
    private static LiveRoomLogIntercept liveRoomLogIntercept;

    /**
     * Only one interceptor is kept; a later call replaces it, and null turns interception off
     * because checkAndFixLog skips a null interceptor.
     */
    public static void setLiveRoomLogIntercept(LiveRoomLogIntercept logIntercept) {
        liveRoomLogIntercept = logIntercept;
    }

    /**
     * 获取打点需要提交的地事件详情
     *
     * @param eventName  key
     * @param arrayMap   map
     * @param eventParam value
     * @return json
     */
    public static JSONObject getEventJSONObject(String eventName, Map<String, String[]> arrayMap, String... eventParam) {
        // Returns null when the event has no name array, when the array is empty, or when anything
        // in the body throws, for example with a null map or a null varargs array.
        try {
            JSONObject eventJSONObject = new JSONObject();
            String[] keys = arrayMap.get(eventName);
            //key不存在或者长度为0
            if (keys == null || keys.length == 0) {
                return null;
            }
            int values_length = eventParam.length;
            int keys_length = keys.length;
            //取最小值，防止没有key与value无法一一对应去报错
            int putLength = values_length > keys_length ? keys_length : values_length;
            for (int i = 0; i < putLength; i++) {
                // Values that Utils.isStringEmpty reports as empty are stored as "" rather than
                // skipped, so every paired key appears in the result.
                eventJSONObject.put(keys[i], Utils.isStringEmpty(eventParam[i]) ? "" : eventParam[i]);
            }
            return eventJSONObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void addVersion(String version) {
        // Null or empty versions are ignored so an earlier value survives.
        if (version != null && version.length() > 0) {
            liveSdkVersion = version;
        }
    }

    /**
     * @param configs    config
     * @param eventParam value
     */
    public static void onEventInfo(LogConfig configs, String... eventParam) {
        // The lookup key is getMapKey(), so a config with a type searches extraKey for
        // option[[type]] rather than the bare option; a miss yields null content, and writeLog
        // still writes the record if config.check() passes.
        writeLog(configs, getEventJSONObject(configs.getMapKey(), extraKey, eventParam));
    }

    /**
     * @param configs    config
     * @param eventParam value
     */
    public static void onEventSyncInfo(LogConfig configs, String... eventParam) {
        // Same lookup as onEventInfo(LogConfig), but the record goes through writeSyncLog, whose
        // handler packages are always forced.
        writeSyncLog(configs, getEventJSONObject(configs.getMapKey(), extraKey, eventParam));
    }

    /**
     * 事件打点
     *
     * @param event
     * @param eventParam
     */
    public static void onEventInfo(final String event, final String userId, String liveId, final String... eventParam) {
        JSONObject object = getEventJSONObject(event, extraKey, eventParam);
        // Unlike onEventSyncInfo, a null object from an unknown event is still written, as a
        // record with no content field; clientIp is empty and the version is liveSdkVersion.
        LiveRoomStatisticsManager.writeLiveLog(event, userId, liveId, "", liveSdkVersion, object);
    }

    /**
     * 使用当前课程的用户ID和直播ID进行事件打点
     *
     * @param event
     * @param eventParam
     */
    public static void onEventData(final String event, final String... eventParam) {
        JSONObject object = getEventJSONObject(event, extraKey, eventParam);
        // userId and liveId are read from the global course data at call time.
        LiveRoomStatisticsManager.writeLiveLog(event, LiveRoomLibraryConfig.COURSE_DATA.userId,
                LiveRoomLibraryConfig.COURSE_DATA.liveId, "", liveSdkVersion, object);
    }


    /**
     * 事件打点
     *
     * @param event
     * @param eventParam
     */
    public static void onEventSyncInfo(final String event, String userId, String liveId, final String... eventParam) {
        JSONObject object = getEventJSONObject(event, extraKey, eventParam);
        // Events with no name mapping are dropped here instead of being written without content.
        if (object != null) {
            LiveRoomStatisticsManager.writeSyncLiveLog(event, userId, liveId, "", liveSdkVersion, object);
        }
    }


    public static void writeLiveLog(String module, String userId, String liveId, String clientIp,
                                    String sdkVersion, JSONObject content) {
        // Any non-empty version passed to a writer also becomes the shared liveSdkVersion.
        if (sdkVersion != null && sdkVersion.length() > 0) {
            liveSdkVersion = sdkVersion;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("category", module);
            // content is optional here; checkAndFixLog later adds an empty inner content object if
            // it is missing.
            if (content != null) {
                object.put("content", content);
            }
            object.put("log_time", System.currentTimeMillis());
            object.put("live_id", liveId);
            object.put("user_id", userId);
            // Uses type "livelog" through the five-argument writeLog, which supplies the course
            // product line.
            LiveRoomStatisticsManager.writeLog("livelog", clientIp, sdkVersion, userId, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeLiveLog(String module, String userId, String liveId, String clientIp,
                                    String sdkVersion, String liveName, JSONObject content) {
        if (sdkVersion != null && sdkVersion.length() > 0) {
            liveSdkVersion = sdkVersion;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("category", module);
            // org.json's put with a null value removes the key, so a null content ends the same as
            // in the guarded overload.
            object.put("content", content);
            object.put("log_time", System.currentTimeMillis());
            object.put("live_id", liveId);
            object.put("user_id", userId);
            object.put("live_name", liveName);
            LiveRoomStatisticsManager.writeLog("livelog", clientIp, sdkVersion, userId, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Here the first argument is the log type passed downstream while module becomes the category,
     * whereas writeLiveLog fixes the type to "livelog".
     */
    public static void writeLog(String type, String module, String userId, String liveId, String clientIp,
                                String sdkVersion, String liveName, JSONObject content) {
        if (sdkVersion != null && sdkVersion.length() > 0) {
            liveSdkVersion = sdkVersion;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("category", module);
            object.put("content", content);
            object.put("log_time", System.currentTimeMillis());
            object.put("live_id", liveId);
            object.put("user_id", userId);
            object.put("live_name", liveName);
            LiveRoomStatisticsManager.writeLog(type, clientIp, sdkVersion, userId, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void writeLog(LogConfig config, JSONObject json) {
        // Records whose config lacks module, option, userId or productLine are dropped without
        // caching, unlike the lower writeLog, which caches even rejected records.
        if (config == null || !config.check()) {
            return;
        }
        if (config.sdkVersion != null && config.sdkVersion.length() > 0) {
            liveSdkVersion = config.sdkVersion;
        }
        try {
            JSONObject object = new JSONObject();
            // In the LogConfig form the category is the option, and config.module becomes the
            // downstream log type.
            object.put("category", config.option);
            object.put("content", json);
            object.put("log_time", System.currentTimeMillis());
            object.put("live_id", config.liveId);
            object.put("user_id", config.userId);
            object.put("live_name", config.liveName);
            // Passes config.productLine explicitly rather than the course default.
            LiveRoomStatisticsManager.writeLog(config.module, config.clientIp,
                    config.sdkVersion, config.userId, config.productLine, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void writeSyncLog(LogConfig config, JSONObject json) {
        // Mirrors writeLog(LogConfig, ...) but ends in writeSyncLog, so the handler package is
        // always forced.
        if (config == null || !config.check()) {
            return;
        }
        if (config.sdkVersion != null && config.sdkVersion.length() > 0) {
            liveSdkVersion = config.sdkVersion;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("category", config.option);
            object.put("content", json);
            object.put("log_time", System.currentTimeMillis());
            object.put("live_id", config.liveId);
            object.put("user_id", config.userId);
            object.put("live_name", config.liveName);
            LiveRoomStatisticsManager.writeSyncLog(config.module, config.clientIp, config.sdkVersion, config.userId, config.productLine, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sync twin of the six-argument writeLiveLog, except that content is put unconditionally.
     */
    public static void writeSyncLiveLog(String module, String userId, String liveId, String clientIp,
                                        String sdkVersion, JSONObject content) {
        if (sdkVersion != null && sdkVersion.length() > 0) {
            liveSdkVersion = sdkVersion;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("category", module);
            object.put("content", content);
            object.put("log_time", System.currentTimeMillis());
            object.put("live_id", liveId);
            object.put("user_id", userId);
            LiveRoomStatisticsManager.writeSyncLog("livelog", clientIp, sdkVersion, userId, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 写Log
     *
     * @param type       type
     * @param clientIp   clientIp
     * @param sdkVersion sdkVersion
     * @param userId     userId
     * @param content    content
     */
    public static void writeLog(String type, String clientIp, String sdkVersion, String userId, JSONObject content) {
        // Falls back to the course product line read at call time.
        writeLog(type, clientIp, sdkVersion, userId, LiveRoomLibraryConfig.COURSE_DATA.productLine, content);
    }


    /**
     * 写Log
     *
     * @param type        type
     * @param clientIp    clientIp
     * @param sdkVersion  sdkVersion
     * @param userId      userId
     * @param productLine productLine
     * @param content     content
     */
    public static void writeLog(String type, String clientIp, String sdkVersion, String userId,
                                String productLine, JSONObject content) {
        // checkAndFixLog must run first: it stamps the token, play mode and network fields into
        // content before either write, so the cached copy carries them too.
        if (!checkAndFixLog(type, userId, content)) {
            // A record rejected for null content or no network is still cached, only not handed to
            // the logger handler.
            writeCache(type, clientIp, sdkVersion, userId, productLine, content);
            return;
        }
        // An accepted record is written to the cache and, as a separate package, to the handler.
        writeCache(type, clientIp, sdkVersion, userId, productLine, content);
        LiveLogPackage logPackage = new LiveLogPackage(type, clientIp, sdkVersion, userId, content, productLine);
        logPackage.versionName = ContextUtil.getVersionName();
        // In test configuration the package is forced, matching what writeSyncLog always does.
        if (LiveRoomLibraryConfig.isTest()) {
            logPackage.force = true;
        }
        LiveRoomLoggerHandler.write(logPackage);
    }


    /**
     * Tokens take the form userId-millis-NNNN; the counter runs 1 to 9999 and then wraps to 1, so
     * for userId "u7" and counter value 42 the token ends in "-0042".
     */
    private static String getLogToken(String userId) {
        // The lock keeps increment, wrap and read atomic when several threads log at once.
        synchronized (lock) {
            index++;
            if (index > 9999) {
                index = 1;
            }
            return String.format(Locale.CHINA, "%s-%s-%04d", userId, "" + System.currentTimeMillis(), index);

        }
    }


    /**
     * Starts at 0 so the first token uses 1; only touched inside getLogToken under lock.
     */
    private static int index = 0;
    private static Object lock = new Object();

    /**
     * Builds its own package, separate from the one sent to the handler, so flags such as force or
     * isDb set later never reach the cache.
     */
    private static void writeCache(String type, String clientIp, String sdkVersion, String userId, String productLine,
                                   JSONObject content) {
        LiveLogPackage logPackage = new LiveLogPackage(type, clientIp, sdkVersion, userId, content, productLine);
        logPackage.versionName = ContextUtil.getVersionName();
        LiveRoomLoggerCache.write(logPackage);
    }


    /**
     * Returns false only for null content or when connectType is -1 at the end; other exceptions
     * inside are absorbed so the record still goes out.
     */
    private static boolean checkAndFixLog(String type, String userId, JSONObject content) {
        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, CourseNetworkManager.connectType + " connectType");
        }
        // 无网络且距上次网络变化超过5秒时，重新检测网络
        if (CourseNetworkManager.connectType == -1 && System.currentTimeMillis() - CourseNetworkManager.connectChangeTime > 5 * 1000) {
            LiveRoomService.checkNetworkNotNotify();
        }
        if (content == null) {
            return false;
        }
        // 添加一个日志对应的token，构建唯一的token。
        try {
            // The token goes on the outer record, next to category and user_id, not inside
            // content.
            content.put("log_token_str", getLogToken(userId));
            JSONObject innerContent = content.optJSONObject("content");
            // writeLiveLog may have left content out; an empty object is added so play_mode_num
            // has somewhere to go.
            if (innerContent == null) {
                innerContent = new JSONObject();
                content.put("content", innerContent);
            }

            if (LiveRoomLibraryConfig.isLiving()) {
                innerContent.put("play_mode_num", 1);
            }
            // Checked after the live check, so if both flags are true the value ends as 2.
            if (LiveRoomLibraryConfig.isPlayback()) {
                innerContent.put("play_mode_num", 2);
            }

            content.put("device_network_str", CourseNetworkManager.getNetworkDesc2());

        } catch (Throwable e) {

        }


        try {
            if (liveRoomLogIntercept != null) {
                // The interceptor sees the whole outer record after enrichment and may edit it in
                // place; anything it throws is printed and logging continues.
                liveRoomLogIntercept.intercept(content);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


        // Tested after the interceptor, so without a network the record is still enriched and
        // intercepted, then cached by the caller but not sent on.
        if (-1 == CourseNetworkManager.connectType) {
            LiveRoomLog.e(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "无网络状态，不上传日志，全部抛弃");
            return false;
        }
        // Accepted records are echoed at info level with their full JSON.
        LiveRoomLog.i(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, type + "：" + content.toString());
        return true;
    }

    /**
     * 写synchronizeLog
     *
     * @param type       type
     * @param clientIp   clientIp
     * @param sdkVersion sdkVersion
     * @param userId     userId
     * @param content    content
     */
    public static void writeSyncLog(String type, String clientIp, String sdkVersion, String userId, JSONObject content) {
        // Defaults the product line the same way as the five-argument writeLog.
        writeSyncLog(type, clientIp, sdkVersion, userId, LiveRoomLibraryConfig.COURSE_DATA.productLine, content);
    }


    /**
     * 写synchronizeLog
     *
     * @param type        type
     * @param clientIp    clientIp
     * @param sdkVersion  sdkVersion
     * @param userId      userId
     * @param productLine productLine
     * @param content     content
     */
    public static void writeSyncLog(String type, String clientIp, String sdkVersion, String userId,
                                    String productLine, JSONObject content) {
        if (!checkAndFixLog(type, userId, content)) {
            writeCache(type, clientIp, sdkVersion, userId, productLine, content);
            return;
        }
        writeCache(type, clientIp, sdkVersion, userId, productLine, content);
        LiveLogPackage logPackage = new LiveLogPackage(type, clientIp, sdkVersion, userId, content, productLine);
        // force is set on every sync package regardless of test mode.
        logPackage.force = true;
        logPackage.versionName = ContextUtil.getVersionName();
        LiveRoomLoggerHandler.write(logPackage);
    }


    /**
     * 写synchronizeLog v1
     *
     * @param type        type
     * @param clientIp    clientIp
     * @param sdkVersion  sdkVersion
     * @param userId      userId
     * @param productLine productLine
     * @param content     content
     */
    public static void writeSyncLogV1(String type, String clientIp, String sdkVersion, String userId,
                                      String productLine, JSONObject content) {
        if (!checkAndFixLog(type, userId, content)) {
            writeCache(type, clientIp, sdkVersion, userId, productLine, content);
            return;
        }
        writeCache(type, clientIp, sdkVersion, userId, productLine, content);
        LiveLogPackage logPackage = new LiveLogPackage(type, clientIp, sdkVersion, userId, content, productLine);
        // Differs from writeSyncLog only by clearing isDb on the handler package.
        logPackage.isDb = false;
        logPackage.force = true;
        logPackage.versionName = ContextUtil.getVersionName();
        LiveRoomLoggerHandler.write(logPackage);
    }

}
