/*
 * Queues live-room log packages and upkeep requests onto one background HandlerThread and sends
 * each to a versioned logger. Static entry points post messages to the shared Default instance.
 * LiveRoomLoggerHandlerExt handles them one at a time, calling addLog, the flush methods, the
 * history checks or addSQLExceptionLog. addLog and the flush methods use the V2 database logger
 * only when V2 is enabled in config and LogManager reports SQLite usable; otherwise they use V3.
 * History checks always run V1, and run V2 and V3 as config allows. reportLog works apart from the
 * queue: it runs on the caller's thread and hands a JSON event to a LoggerProxy picked by the
 * event's product line.
 */
package com.sybelio.library.liveroom.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.log.proxy.LoggerProxy;
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader;
import com.sybelio.library.liveroom.log.v1.LiveRoomLoggerV1;
import com.sybelio.library.liveroom.log.v2.LiveRoomLoggerV2;
import com.sybelio.library.liveroom.log.v2.db.LogManager;
import com.sybelio.library.liveroom.log.v2.db.exception.LiveSQLException;
import com.sybelio.library.liveroom.log.v3.LiveRoomLoggerV3;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.utils.IOUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;

import net.sqlcipher.SQLException;

import org.json.JSONObject;

public class LiveRoomLoggerHandler {

    /**
     * Built when the class loads, which starts the background thread; every static helper below
     * posts to this one instance.
     */
    public static LiveRoomLoggerHandler Default = new LiveRoomLoggerHandler();

    /**
     * Dispatcher bound to the background looper that maps each message code to a method of the
     * outer handler. It holds the outer instance only weakly and drops messages once that instance
     * is gone. The catch on Throwable keeps one failing message from ending the looper thread, so
     * later messages still run.
     */
    private static class LiveRoomLoggerHandlerExt extends Handler {

        private WeakReference<LiveRoomLoggerHandler> weakReference;

        public LiveRoomLoggerHandlerExt(LiveRoomLoggerHandler handler, Looper looper) {
            super(looper);
            weakReference = new WeakReference<>(handler);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                LiveRoomLoggerHandler outter = weakReference.get();
                if (outter != null) {
                    switch (msg.what) {
                        case MSG_ADD_LOG:
                            // MSG_ADD_LOG messages carry a LiveLogPackage and MSG_ERROR_LOG
                            // messages a LiveSQLException, as posted by writeLogAsync and
                            // writeExceptionLog; a null payload is skipped.
                            LiveLogPackage data = (LiveLogPackage) msg.obj;
                            if (data != null) {
                                outter.addLog(data);
                            }
                            break;
                        case MSG_FLUSH_LOG:
                            outter.flushLogToServer();
                            break;
                        case MSG_ALL_FLUSH_LOG:
                            outter.flushAllLogToServer();
                            break;
                        case MSG_ERROR_LOG:
                            LiveSQLException exception = (LiveSQLException) msg.obj;
                            if (exception != null) {
                                outter.addSQLExceptionLog(exception);
                            }
                            break;
                        case MSG_CHECK_HISTORY:
                            outter.checkLocalHistory();
                            break;
                        case MSG_CHECK_TIMEOUT:
                            outter.checkAgainLocalHistory();
                            // Re-posts itself after each check, so one checkOnInit call gives a
                            // recheck every 300,000 ms for as long as the thread runs.
                            sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, MSG_CHECK_TIMEOUT_TIME);
                            break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * In flushLogError the cutoff for in-memory packages is MAX_COUNT * 4 = 200 entries.
     */
    public static final int MAX_COUNT = 50;

    /**
     * Message codes for this handler's own queue; they must stay distinct from each other because
     * handleMessage switches on them.
     */
    public final static int MSG_ADD_LOG = 200001;
    public final static int MSG_FLUSH_LOG = 200002;
    public final static int MSG_ALL_FLUSH_LOG = 200003;
    public final static int MSG_ERROR_LOG = 200000;
    public final static int MSG_CHECK_HISTORY = 200004;
    public final static int MSG_CHECK_TIMEOUT = 200005;
    /**
     * 1000 * 60 * 5 = 300,000 ms, the gap between history rechecks.
     */
    public final static int MSG_CHECK_TIMEOUT_TIME = 1000 * 60 * 5;

    private LiveRoomLoggerHandlerExt handler;

    private LiveRoomLoggerV1 loggerV1 = new LiveRoomLoggerV1();
    private LiveRoomLoggerV2 loggerV2 = new LiveRoomLoggerV2();

    private LiveRoomLoggerV3 loggerV3 = new LiveRoomLoggerV3();

    /**
     * Public so it can be assigned from outside; reportLog calls
     * LiveRoomService.initReportLoggerLoader while it is still null.
     */
    public LoggerProxyLoader loggerProxyLoader = null;

    /**
     * Limits SQL error reports. It is set after the first SQLException is reported and cleared by
     * the next successful V2 write, so a run of failures produces one report.
     */
    private boolean hasReportSQLException = false;

    /**
     * Routes an event by its "pl" field to the matching LoggerProxy; optString gives "" when the
     * field is absent. It does not go through the handler, so producer runs on the calling thread.
     * With no loader or no proxy the event is dropped, with a debug line outside production.
     */
    public void reportLog(JSONObject jsonObject, String logName, HttpLogCallback callback) {
        if (loggerProxyLoader == null) {
            LiveRoomService.initReportLoggerLoader();
        }
        // Checked again because the init call may still leave the loader unset.
        if (loggerProxyLoader != null) {
            String productLine = jsonObject.optString("pl");
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "reportLog productLine == " + productLine);
            }
            LoggerProxy loggerProxy = loggerProxyLoader.getLoggerProxy(productLine);
            if (loggerProxy != null) {
                loggerProxy.producer(logName, jsonObject, callback);
            } else {
                if (!ContextUtil.isProdEnv()) {
                    LiveRoomLog.d("EVENT_LOG", "", "LoggerProxy is null");
                }
            }
        } else {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "LoggerProxyLoader is null");
            }
        }
    }

    /**
     * Each instance starts its own named HandlerThread and binds the dispatcher to that thread's
     * looper.
     */
    public LiveRoomLoggerHandler() {
        HandlerThread handlerThread = new HandlerThread("---" + LiveRoomLoggerHandler.class.getSimpleName() + "---");
        handlerThread.start();
        handler = new LiveRoomLoggerHandlerExt(this, handlerThread.getLooper());
    }

    public void checkLocalHistory() {
        loggerV1.checkLocalHistory();
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV2()) {
            loggerV2.checkLocalHistory();
        }
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV3()) {
            loggerV3.checkLocalHistory();
        }
    }

    /**
     * Called every five minutes through MSG_CHECK_TIMEOUT, with the same version gating as
     * checkLocalHistory.
     */
    public void checkAgainLocalHistory() {
        loggerV1.checkAgainLocalHistory();
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV2()) {
            loggerV2.checkAgainLocalHistory();
        }
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV3()) {
            loggerV3.checkAgainLocalHistory();
        }
    }

    /**
     * Uses V2 only when it is enabled and SQLite is usable; in every other case V3 flushes
     * everything.
     */
    public void flushAllLogToServer() {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV2()) {
            if (LogManager.getLogManager().isSQliteCanUse()) {
                loggerV2.flushAllLogToServer();
            } else {
                loggerV3.flushAllLogToServer();
            }
        } else {
            loggerV3.flushAllLogToServer();
        }

    }

    /**
     * Routes the same way as flushAllLogToServer. The V2 path calls the partial flushLogToServer,
     * while both fallbacks still call V3's flushAllLogToServer.
     */
    public void flushLogToServer() {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV2()) {
            if (LogManager.getLogManager().isSQliteCanUse()) {
                loggerV2.flushLogToServer();
            } else {
                loggerV3.flushAllLogToServer();
            }
        } else {
            loggerV3.flushAllLogToServer();
        }
    }

    /**
     * Prints the full stack trace of e through a PrintWriter into a StringWriter and returns it as
     * text; returns "" if that throws.
     */
    private String getErrorInfoFromException(Exception e) {
        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return sw.toString();
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            IOUtils.closeStream(sw);
            IOUtils.closeStream(pw);
        }
        return "";
    }

    /**
     * Builds a "logger_sql_exception" record with the exception message and trace and an empty
     * live id and name, then passes it to LiveRoomStatisticsManager.writeSyncLogV1 under
     * "livelog". It is reached through MSG_ERROR_LOG, so it runs on the handler thread after the
     * addLog call that queued it has returned. JSON errors are printed and swallowed.
     */
    public void addSQLExceptionLog(LiveSQLException exception) {
        String version = LiveRoomLibraryConfig.ENV.SDK_VERSION;
        String userId = exception.userId;
        String productLine = exception.productLine;
        try {
            JSONObject content = new JSONObject();
            content.put("sql_exception_msg_str", exception.exception.getMessage());
            content.put("sql_exception_trace_str", getErrorInfoFromException(exception.exception));
            JSONObject json = new JSONObject();
            json.put("category", "logger_sql_exception");
            json.put("content", content);
            json.put("log_time", System.currentTimeMillis());
            json.put("live_id", "");
            json.put("user_id", userId);
            json.put("live_name", "");
            LiveRoomStatisticsManager.writeSyncLogV1("livelog", "", version, userId, productLine, json);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses V2 only when V2 is enabled, SQLite is usable and the package asks for the database
     * (isDb). Every other case, and any SQLException from V2, goes to V3. Example: V2 enabled,
     * SQLite usable, isDb false → V3.
     */
    public void addLog(LiveLogPackage data) {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLogV2()) {
            if (LogManager.getLogManager().isSQliteCanUse() && data.isDb) {
                try {
                    loggerV2.addLog(data);
                    hasReportSQLException = false;
                } catch (SQLException e) {
                    if (!hasReportSQLException) {
                        // Queued rather than written here, so the report is handled as a later
                        // message on the same thread.
                        LiveSQLException LiveSQLException = new LiveSQLException(e, data.userId, data.productLine);
                        writeExceptionLog(LiveSQLException);
                        hasReportSQLException = true;
                    }
                    // On each V3 path force is set when config asks for it; this code only ever
                    // sets it to true and never clears it.
                    if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isForceWhenDisableLogV2()) {
                        data.force = true;
                    }
                    loggerV3.addLog(data);
                }
            } else {
                if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isForceWhenDisableLogV2()) {
                    data.force = true;
                }
                loggerV3.addLog(data);
            }
        } else {
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isForceWhenDisableLogV2()) {
                data.force = true;
            }
            loggerV3.addLog(data);
        }
    }

    /**
     * Entry point for new logs: queues the package with push set to true.
     */
    public static void write(LiveLogPackage data) {
        writeLogAsync(data, true);
    }

    /**
     * Stores autoCount into data.push and posts the package object itself as MSG_ADD_LOG, so
     * addLog sees any change made to it before the handler runs.
     */
    private static void writeLogAsync(LiveLogPackage data, boolean autoCount) {
        data.push = autoCount;
        Message msg = Default.obtainMessage();
        msg.what = MSG_ADD_LOG;
        msg.obj = (data);
        Default.sendMessage(msg);
    }

    public static void writeExceptionLog(LiveSQLException data) {
        Message msg = Default.obtainMessage();
        msg.what = MSG_ERROR_LOG;
        msg.obj = (data);
        Default.sendMessage(msg);
    }

    /**
     * Debounces flushing. Any queued full or partial flush is removed and one full flush is posted
     * 400 ms later, so calls within that window collapse into a single flush.
     */
    public static void flushLog() {
        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d("EVENT_LOG", LiveRoomLibraryConfig.ENV.SDK_VERSION, "flushAllLog");
        }
        Default.obtainMessage().what = MSG_ALL_FLUSH_LOG;
        Default.removeMessages(MSG_ALL_FLUSH_LOG);
        Default.removeMessages(MSG_FLUSH_LOG);
        Default.sendEmptyMessageDelayed(MSG_ALL_FLUSH_LOG, 400);
    }

    /**
     * Runs one history check at once and starts the five-minute recheck chain; each call posts its
     * own delayed MSG_CHECK_TIMEOUT.
     */
    public static void checkOnInit() {
        Default.sendEmptyMessage(MSG_CHECK_HISTORY);
        Default.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, MSG_CHECK_TIMEOUT_TIME);
    }

    /**
     * Thin wrappers over the inner Handler, so callers can post to the background thread through
     * this object.
     */
    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void sendEmptyMessageDelayed(int what, long delayMillis) {
        this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final void sendMessageDelayed(Message msg, long delayMillis) {
        this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public final void sendMessage(Message msg) {
        this.handler.sendMessage(msg);
    }

    public final Message obtainMessage() {
        return this.handler.obtainMessage();
    }

    /**
     * Re-queues a package whose send failed, with push set to false. In-memory packages are
     * re-queued only below 200 entries: isMemory with 250 entries is dropped, while a package that
     * is not in memory is re-queued at any size.
     */
    public void flushLogError(LiveLogPackage data) {
        if (!data.isMemory || data.jsonArray.size() < MAX_COUNT * 4) {
            writeLogAsync(data, false);
        }
    }

    /**
     * Passed through reportLog to LoggerProxy.producer to report success with a response, or
     * failure with an exception.
     */
    public interface HttpLogCallback {

        public void onSuccess(String response, String data);

        public void onFailure(Exception exception, String data);

    }
}
