/*
 * Runs log handling on one dedicated HandlerThread per instance, so additions and flushes happen
 * in message order off the caller's thread. The static write method posts a package to the shared
 * Default instance. addLog then wraps it in an envelope with client, device and environment fields
 * and hands it to JSONFileCacheLogger. flushLog debounces flushes to the server. A history message
 * asks the file logger to check stored logs.
 */
package com.sybelio.library.liveroom.log;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.log.adapter.JSONFileCacheLogger;
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader;
import com.sybelio.library.liveroom.service.LiveRoomService;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1.添加log 2.上传log 3.检查本地历史log
 */

public class LiveRoomLoggerCache {

    /**
     * Both flush codes lead to the same full flush in handleMessage.
     */
    public static final int MSG_ADD_LOG = 200001;
    public static final int MSG_FLUSH_LOG = 200002;
    public static final int MSG_ALL_FLUSH_LOG = 200003;
    public static final int MSG_CHECK_HISTORY = 200004;

    private LiveRoomLoggerHandlerExt handler;

    /**
     * The shared instance is created when the class is initialised, which starts its background
     * thread. Each further instance starts another thread.
     */
    public static LiveRoomLoggerCache Default = new LiveRoomLoggerCache();

    public JSONFileCacheLogger logger = new JSONFileCacheLogger();

    /**
     * This class never assigns this field, so it stays null unless code outside the class sets it.
     */
    public LoggerProxyLoader loggerProxyLoader = null;

    private boolean hasReportSQLException = false;

    public LiveRoomLoggerCache() {
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        HandlerThread handlerThread = new HandlerThread("---LiveRoomLoggerCacheHandler---");
        handlerThread.start();
        handler = new LiveRoomLoggerHandlerExt(this, handlerThread.getLooper());
    }

    public void checkLocalHistory() {
        logger.checkLocalHistory(3);
    }

    public void flushLogToServer() {
        logger.flushAllLogToServer();
    }

    /**
     * Called on the handler thread. If a JSONException occurs, the fields put so far are kept and
     * the partly built object is still added.
     */
    public void addLog(LiveLogPackage liveLogPackage) {

        String BRAND = Build.BRAND; // 手机品牌
        String RELEASE = Build.VERSION.RELEASE; // android 版本
        String MODEL = Build.MODEL;

        JSONObject content = new JSONObject();

        try {
            content.put("module", liveLogPackage.module);
            content.put("client_ip", liveLogPackage.clientIp);

            JSONObject clientInfo = new JSONObject();

            clientInfo.put("app_type", "" + LiveRoomLibraryConfig.ENV.getAppType());

            clientInfo.put("client_version", liveLogPackage.versionName);
            clientInfo.put("os_version", RELEASE);
            clientInfo.put("log_version_str", "v3");
            clientInfo.put("os_name", MODEL);
            clientInfo.put("sdk_version", liveLogPackage.sdkVersion);
            clientInfo.put("brand_name", BRAND);
            clientInfo.put("resolution", LiveRoomLibraryConfig.ENV.getResolutionWidth() + "x" + LiveRoomLibraryConfig.ENV.getResolutionHeight());
            content.put("client_info", clientInfo);

            // This check runs before the pad flag is read, so device_type comes from a loaded
            // environment.
            if (!LiveRoomLibraryConfig.ENV.isLoaded()) {
                LiveRoomService.checkEnv();
            }

            boolean isPad = LiveRoomLibraryConfig.ENV.isPadDevice();

            // This time is taken when the message is handled, not when write was called, so it can
            // be later than the event itself.
            content.put("client_time", System.currentTimeMillis());
            content.put("client_type", 2);
            // Pads are reported as "8" and all other devices as "2". client_type is always 2.
            content.put("device_type", isPad ? ("8") : "2");

            JSONArray jsonArray = new JSONArray();
            // The package's JSON object becomes the only element of log_content.
            jsonArray.put(liveLogPackage.jsonObject);
            content.put("log_content", jsonArray);

            content.put("pl", liveLogPackage.productLine);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logger.add(content);
    }


    /**
     * Safe to call from any thread. The package is only queued here; addLog runs later on the
     * handler thread.
     */
    public static void write(LiveLogPackage liveLogPackage) {
        Message message = Default.obtainMessage();
        message.what = MSG_ADD_LOG;
        message.obj = liveLogPackage;

        Default.sendMessage(message);
    }

    public static void flushLog() {
        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d("EVENT_LOG", LiveRoomLibraryConfig.ENV.SDK_VERSION, "flushAllLog");
        }
        Message message = Default.obtainMessage();
        message.what = MSG_ALL_FLUSH_LOG;

        // Any pending flush is removed before a new one is scheduled, so repeated calls only push
        // the flush back. For example, calls at 0, 100 and 300 ms lead to a single flush at about
        // 700 ms.
        Default.removeMessages(MSG_ALL_FLUSH_LOG);
        Default.removeMessages(MSG_FLUSH_LOG);
        Default.sendEmptyMessageDelayed(MSG_ALL_FLUSH_LOG, 400);
    }

    /**
     * These wrappers forward to the private handler so static code can reach the Default
     * instance's queue.
     */
    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void sendEmptyMessageDelayed(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final void sendMessageDelayed(Message msg, long delayMillis) {
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public final void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public final Message obtainMessage() {
        return handler.obtainMessage();
    }


    /**
     * The handler is static and holds the cache only through a WeakReference. If the cache has
     * been collected, incoming messages are dropped.
     */
    private static class LiveRoomLoggerHandlerExt extends Handler {
        private WeakReference<LiveRoomLoggerCache> weakReference;

        public LiveRoomLoggerHandlerExt(LiveRoomLoggerCache loggerCache, Looper looper) {
            super(looper);
            weakReference = new WeakReference<>(loggerCache);
        }

        @Override
        public void handleMessage(Message msg) {

            // Catching Throwable stops a failing add or flush from ending the handler's loop, so
            // later messages are still handled.
            try {
                LiveRoomLoggerCache liveRoomLoggerCache = weakReference.get();
                if (liveRoomLoggerCache != null) {
                    switch (msg.what) {
                        case MSG_ADD_LOG:
                            LiveLogPackage logPackage = (LiveLogPackage) msg.obj;
                            if (logPackage != null) {
                                liveRoomLoggerCache.addLog(logPackage);
                            }
                            break;
                        case MSG_ALL_FLUSH_LOG:
                        case MSG_FLUSH_LOG:
                            liveRoomLoggerCache.flushLogToServer();
                            break;
                        case MSG_CHECK_HISTORY:
                            liveRoomLoggerCache.checkLocalHistory();
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns a response or error together with the token of the request it belongs to.
     * BcLoggerProxy uses the separate LiveRoomLoggerHandler.HttpLogCallback, not this interface.
     */
    public interface HttpLogCallback {

        void onSuccess(String string, String token);

        void onFailure(Exception e, String token);

    }

}
