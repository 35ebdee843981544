package com.sybelio.logger.upload;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;

/**
 * The app's event log. An event is a JSON object (module, op, etc) completed with the common
 * fields (handleBaseLogData). onEvent* keeps it in the behaviour log (YrLogger.b, uploaded later
 * by UpLoadLogManager); onEventRealTime* sends it at once to the log url given to init, as
 * "_log" (a JSON array) with the collection "_c" = db:table. Device fields go out only while
 * log upload is allowed.
 */
public final class LogHandlerManager {

    /** Whether device facts may be sent (false until the user accepts the licence). */
    public static boolean mCanUploadLog = false;

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "");

    private static String sDbName = "";
    private static String sTableName = "applog";
    private static String sLogUrl;
    private static long sPageStartTime = System.currentTimeMillis();

    public static void init(String dbName, String tableName, String logUrl) {
        sDbName = dbName == null ? "" : dbName;
        sTableName = Utils.isStringEmpty(tableName) ? "applog" : tableName;
        sLogUrl = logUrl;
    }

    public static String getLogUrl() {
        return sLogUrl;
    }

    public static void setUploadLogStatus(boolean canUpload) {
        mCanUploadLog = canUpload;
    }

    public static String getOnEventSesstionId() {
        return SESSION_ID;
    }

    // ---- events kept in the behaviour log ----

    public static void onEvent(String module, String op) {
        onEvent(module, op, (Map<String, ?>) null);
    }

    public static void onEvent(String module, String op, String info) {
        onEventInfo(module, op, info);
    }

    public static void onEvent(String module, String op, Map<String, ?> etc) {
        JSONObject event = buildEvent(module, op, etc);
        if (event != null) {
            save(event);
        }
    }

    /**
     * An event whose etc is {"s0": info}.
     */
    public static void onEventInfo(String module, String op, String info) {
        JSONObject event = buildEvent(module, op, null);
        if (event == null) {
            return;
        }
        try {
            event.put("etc", new JSONObject().put("s0", info == null ? "" : info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        save(event);
    }

    public static void onEventByInfo(String module, String op, Map<String, ?> etc) {
        onEvent(module, op, etc);
    }

    // ---- events sent at once ----

    public static void onEventRealTime(String module, String op) {
        onEventRealTime(module, op, null);
    }

    public static void onEventRealTime(String module, String op, Map<String, ?> etc) {
        onEventRealTime(sLogUrl, module, op, etc, sDbName, sTableName);
    }

    public static void onEventRealTime(String module, String op, Map<String, ?> etc, String tableName) {
        onEventRealTime(sLogUrl, module, op, etc, sDbName, tableName);
    }

    public static void onEventRealTime(String url, String module, String op, Map<String, ?> etc, String dbName,
                                       String tableName) {
        JSONObject event = buildEvent(module, op, etc);
        if (event != null) {
            send(url, dbName, tableName, event);
        }
    }

    /**
     * An advertising event, sent at once.
     */
    public static void onAdLogRealTime(String module, String op, JSONObject etc) {
        JSONObject event = buildEvent(module, op, null);
        if (event == null) {
            return;
        }
        try {
            event.put("etc", etc == null ? new JSONObject() : etc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(sLogUrl, sDbName, sTableName, event);
    }

    /**
     * An event a web page built; its "table" (db#table) picks the collection.
     */
    public static void onEventRealTimeByJs(String json) {
        if (Utils.isStringEmpty(json)) {
            return;
        }
        try {
            JSONObject event = new JSONObject(json);
            Object client = event.opt("client");
            handleNativeLogData(event);
            if (client == null) {
                event.remove("client");
            } else {
                event.put("client", client);
            }
            handleBaseLogData(event);
            String table = event.optString("table");
            String db = sDbName;
            String name = sTableName;
            int split = table.indexOf('#');
            if (split > 0) {
                db = table.substring(0, split);
                name = table.substring(split + 1);
            }
            send(sLogUrl, db, name, event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the time on the current page: records how long it was shown, then starts counting
     * again.
     */
    public static void onPageTimeEnd() {
        long now = System.currentTimeMillis();
        long duration = now - sPageStartTime;
        sPageStartTime = now;
        JSONObject event = buildEvent("global", "page_time", null);
        if (event == null) {
            return;
        }
        try {
            event.put("etc", new JSONObject().put("duration", duration));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        save(event);
    }

    /**
     * Adds the fields every log carries: app, session, time, version, system and user; the
     * device id only while log upload is allowed.
     */
    public static void handleBaseLogData(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("app_key", BaseAppInfoConfig.getAppKey());
            object.put("session_id", SESSION_ID);
            if (!object.has("time")) {
                object.put("time", System.currentTimeMillis());
            }
            object.put("ver", Utils.getVersionName(ContextProvider.getApplicationContext()));
            object.put("sys", "android");
            object.put("user_id", SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", ""));
            if (mCanUploadLog) {
                object.put("yqid", DeviceInfoManager.getDeviceInfo().getDeviceId());
                object.put("model", DeviceInfoManager.getDeviceInfo().getDeviceName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a log that native code writes and gives it the default table when it names none.
     */
    public static void handleNativeLogData(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (Utils.isStringEmpty(object.optString("table"))) {
                object.put("table", sTableName);
            }
            object.put("client", "native");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static JSONObject buildEvent(String module, String op, Map<String, ?> etc) {
        try {
            JSONObject event = new JSONObject();
            event.put("module", module == null ? "" : module);
            event.put("op", op == null ? "" : op);
            if (etc != null) {
                for (Map.Entry<String, ?> entry : etc.entrySet()) {
                    event.put(entry.getKey(), Utils.wrap(entry.getValue()));
                }
            }
            handleNativeLogData(event);
            handleBaseLogData(event);
            return event;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void save(JSONObject event) {
        YrLogger.b("", event.toString());
    }

    private static void send(final String url, final String dbName, final String tableName, final JSONObject event) {
        if (Utils.isStringEmpty(url)) {
            save(event);
            return;
        }
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    postLog(url, dbName, tableName, new JSONArray().put(event).toString());
                } catch (NetworkError e) {
                    // Kept for the next batch upload instead.
                    save(event);
                }
            }
        });
    }

    /**
     * Sends a JSON array of logs to the collection dbName:tableName of url.
     */
    static void postLog(String url, String dbName, String tableName, String logs) throws NetworkError {
        String target = url;
        if (!Utils.isStringEmpty(tableName)) {
            String collection = Utils.isStringEmpty(dbName) ? tableName : dbName + ":" + tableName;
            target = url + (url.contains("?") ? "&" : "?") + "_c=" + collection;
        }
        FormBody body = new FormBody.Builder().add("_log", logs).build();
        HttpUtils.httpReq(HttpUtils.HttpMethod.HTTP_METHOD_POST, target, body, "");
    }

    private LogHandlerManager() {
    }
}
