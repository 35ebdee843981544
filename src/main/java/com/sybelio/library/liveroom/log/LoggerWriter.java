/*
 * Writes human-readable debug text to per-day files under the app's private directory, on one
 * background HandlerThread. The static d, e and i helpers prefix the tag with "v" and an SDK
 * version, add a level marker, and post a timestamped LogBean to the shared instance. The handler
 * then calls saveLog, which appends the line to <private
 * dir>/live_debug_log_cache/<yyyy-MM-dd>/log.txt. checkHistory and clearHistory queue the deletion
 * of day folders older than three days or one day. Through LogCallbackData the class also exposes
 * the folder and a one-day cleanup.
 */
package com.sybelio.library.liveroom.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.log.callback.LiveLogCallBackManager;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoggerWriter implements LiveLogCallBackManager.LogCallbackData {

    /**
     * Shared writer; the static helpers and every queued message go through it and its thread.
     */
    public static LoggerWriter instance = new LoggerWriter();

    public static final String LIVE_LOG_PATH = "live_debug_log_cache";

    public LoggerWriter() {
        HandlerThread handlerThread = new HandlerThread("---" + LoggerWriter.class.getSimpleName() + "---");
        handlerThread.start();
        handler = new LoggerWriterHandler(this, handlerThread.getLooper());
    }

    /**
     * SimpleDateFormat is not thread-safe; saveLog and the queued cleanups use these on the
     * handler thread.
     */
    SimpleDateFormat formatterYMD = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat formatterYMDHmsS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * Example: tag "Room" becomes "v<version>::Room", and the queued line reads "[DEBUG]
     * v<version>::Room ==> msg".
     */
    public static void d(String tag, String msg) {
        writeDebug("v" + LiveRoomLog.SDK_VERSION + "::" + tag, msg);
    }

    public static void e(String tag, String msg) {
        writeError("v" + LiveRoomLog.SDK_VERSION + "::" + tag, msg);
    }

    public static void i(String tag, String msg) {
        writeInfo("v" + LiveRoomLog.SDK_VERSION + "::" + tag, msg);
    }

    public static void d(String tag, String sdkVersion, String msg) {
        writeDebug("v" + sdkVersion + "::" + tag, msg);
    }

    public static void e(String tag, String sdkVersion, String msg) {
        writeError("v" + sdkVersion + "::" + tag, msg);
    }

    public static void i(String tag, String sdkVersion, String msg) {
        writeInfo("v" + sdkVersion + "::" + tag, msg);
    }

    /**
     * Adds the level marker and queues the line; failures are printed and never thrown to the
     * caller.
     */
    public static void writeDebug(String tag, String log) {
        try {
            String msg = "[DEBUG] " + tag + " ==> " + log;
            instance.writeLog(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void writeError(String tag, String log) {
        try {
            String msg = "[ERROR] " + tag + " ==> " + log;
            instance.writeLog(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void writeInfo(String tag, String log) {
        try {
            // The extra space pads INFO to the width of DEBUG and ERROR, so the lines align.
            String msg = "[INFO]  " + tag + " ==> " + log;
            instance.writeLog(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * These numbers overlap LiveRoomLoggerHandler's codes but go to a separate Handler, so they do
     * not mix.
     */
    public static final int MSG_CHECK_HISTORY = 200000;
    public static final int MSG_ADD_LOG = 200001;
    public static final int MSG_CLEAR_HISTORY = 200002;

    /**
     * Queues a cleanup that keeps the folders of the last three dates.
     */
    public static void checkHistory() {
        Message message = Message.obtain();
        message.what = MSG_CHECK_HISTORY;
        instance.handler.sendMessage(message);
    }

    /**
     * Queues a cleanup that keeps only today's folder.
     */
    public static void clearHistory() {
        Message message = Message.obtain();
        message.what = MSG_CLEAR_HISTORY;
        instance.handler.sendMessage(message);
    }

    private static class LoggerWriterHandler extends Handler {

        private WeakReference<LoggerWriter> weakReference;

        public LoggerWriterHandler(LoggerWriter loggerWriter, Looper looper) {
            super(looper);
            weakReference = new WeakReference<>(loggerWriter);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                LoggerWriter outter = weakReference.get();
                if (outter != null) {
                    // The codes are distinct, so at most one of these branches runs per message.
                    if (msg.what == MSG_ADD_LOG) {
                        outter.saveLog((LogBean) msg.obj);
                    }
                    if (msg.what == MSG_CHECK_HISTORY) {
                        outter.clearLog(3);
                    }
                    if (msg.what == MSG_CLEAR_HISTORY) {
                        outter.clearLog(1);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Holds the time taken at the logging call, so the timestamp and day file reflect when the
     * line was logged, not when the queue reached it.
     */
    private static class LogBean {

        long time;

        String msg;

        public LogBean(long time, String msg) {
            this.time = time;
            this.msg = msg;
        }

    }

    private void writeLog(String msg) {
        Message message = Message.obtain();
        message.what = MSG_ADD_LOG;
        message.obj = (new LogBean(System.currentTimeMillis(), msg));
        instance.handler.sendMessage(message);
    }

    private LoggerWriterHandler handler;

    @Override
    public File logPathDir() {
        return new File(getLogPathDir());
    }

    @Override
    public void clearLog() {
        clearLog(1);
    }

    //按照天数清理掉不符合要求的本地日志文件
    private void clearLog(int day) {
        try {
            String path = LiveRoomCacheUtil.getPrivateDir() + "/" + LIVE_LOG_PATH;
            File file = new File(path);
            File[] files = file.listFiles();
            long currentTime = System.currentTimeMillis();
            // The cutoff is now minus day whole days, and folder names parse to local midnight of
            // their date. Example with day 1 at 10:00: yesterday's folder parses to 34 hours ago,
            // below the 24-hour cutoff, so it goes and only today's stays; with day 3 the last
            // three dates stay. For 3 days the cutoff is 259,200,000 ms.
            long out = currentTime - (day * 24 * 60 * 60 * 1000);
            if (files != null) {
                for (File f : files) {
                    // A name that is not a yyyy-MM-dd date throws here; the catch sits outside the
                    // loop, so that ends the whole sweep.
                    Date date = formatterYMD.parse(f.getName());
                    long time = date.getTime();
                    if (time < out) {
                        FileUtils.deleteDirectory(f);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the folder when it is missing and returns its path with a trailing slash.
     */
    public static String getLogPathDir() {
        String path = LiveRoomCacheUtil.getPrivateDir() + "/" + LIVE_LOG_PATH + "/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * logPath names the file that out is open on; saveLog reads and changes both.
     */
    private String logPath = null;
    private BufferedWriter out = null;

    private void saveLog(LogBean msg) {
        String ymd = formatterYMD.format(msg.time);
        String tms = formatterYMDHmsS.format(msg.time);
        String log = tms + " " + msg.msg;
        String path = LiveRoomCacheUtil.getPrivateDir() + "/" + LIVE_LOG_PATH + "/" + ymd + "/log.txt";
        // A new path means the day changed or no file is open. The old writer is flushed and
        // closed, then the new day's file is opened in append mode, so a restart continues the
        // same file.
        if (!path.equals(logPath)) {
            try {
                if (out != null) {
                    out.flush();
                    IOUtils.closeStream(out);
                    out = null;
                }
                File file = new File(path);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                logPath = path;
                out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, true)));
            } catch (Throwable e) {
                e.printStackTrace();
                // Cleared so the next line tries to open the file again.
                logPath = null;
            }
        }
        try {
            // Flushed after each line so the file stays current while the writer stays open. If
            // opening failed, out is null here and the line is dropped, with the error printed
            // only in test builds.
            out.append(log).append("\n");
            out.flush();
        } catch (Throwable e) {
            if (LiveRoomLibraryConfig.isTest()) {
                e.printStackTrace();
            }
        }
    }

}
