/*
 * Routes log calls to the static list of registered LoggerBase sinks. Each static level method
 * passes through log, which replaces a null tag or message with an empty string, skips sinks that
 * reject the level, and calls write, or writeStack with the throwable turned into text. A failure
 * in one sink is printed and does not stop the others. Instances only supply their fixed tag to
 * the same static calls. saveJsCrash writes straight to a file and goes through no sink.
 */
package com.sybelio.logger;

import android.content.Context;

import com.sybelio.config.YrConfig;
import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's logger: every entry goes to each registered LoggerBase that accepts its level.
 * Instances carry a fixed tag.
 */
public class YrLogger {

    /**
     * Copy-on-write so log and flush can iterate while another thread registers a sink.
     */
    private static final List<LoggerBase> sLoggers = new CopyOnWriteArrayList<>();

    private final String mTag;

    public YrLogger(String tag) {
        mTag = tag;
    }

    public static void registerLogger(LoggerBase logger) {
        // Null sinks and sinks already registered (by equals) are ignored, so registering twice
        // does not double entries.
        if (logger != null && !sLoggers.contains(logger)) {
            sLoggers.add(logger);
        }
    }

    /**
     * Turns every registered logger of that class on or off.
     */
    public static void isEnable(Class<? extends LoggerBase> loggerClass, boolean enable) {
        for (LoggerBase logger : sLoggers) {
            // isInstance also matches subclasses. Sinks registered later keep their own setting.
            if (loggerClass.isInstance(logger)) {
                logger.setEnable(enable);
            }
        }
    }

    private static void log(LogLevel level, String tag, String msg, Throwable tr) {
        String text = msg == null ? "" : msg;
        String safeTag = tag == null ? "" : tag;
        for (LoggerBase logger : sLoggers) {
            // Each sink applies its own filter: enabled, and the level at or above its enabled
            // level.
            if (!logger.accepts(level)) {
                continue;
            }
            try {
                if (tr == null) {
                    logger.write(level, safeTag, text);
                } else {
                    // The throwable becomes text through Utils.getMessageInfoFromThrowable.
                    // FileLogger overrides writeStack to append it to the message.
                    logger.writeStack(level, safeTag, text, Utils.getMessageInfoFromThrowable(tr));
                }
            } catch (Throwable t) {
                // Any Throwable from one sink is printed so the remaining sinks still get the
                // entry.
                t.printStackTrace();
            }
        }
    }

    public static void v(String tag, String msg) {
        log(LogLevel.verbose, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        log(LogLevel.verbose, tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        log(LogLevel.debug, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        log(LogLevel.debug, tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        log(LogLevel.info, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr) {
        log(LogLevel.info, tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        log(LogLevel.warn, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        log(LogLevel.warn, tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        log(LogLevel.error, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        log(LogLevel.error, tag, msg, tr);
    }

    /**
     * A behaviour log entry (one JSON line for the behaviour log).
     */
    public static void b(String tag, String msg) {
        // Reaches only sinks whose enabled level is at or below behaviour. A FileLogger left at
        // verbose also takes these as plain text lines.
        log(LogLevel.behaviour, tag, msg, null);
    }

    /**
     * Flushes every registered logger.
     */
    public static void flush(FlushInfo info) {
        // Each sink flushes in turn on the caller's thread. Return codes are ignored, and a sink
        // that throws does not stop the rest.
        for (LoggerBase logger : sLoggers) {
            try {
                logger.flush(info);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Saves a script error of a web page as a crash log, beside the app's crash logs.
     */
    public static void saveJsCrash(String msg) {
        Context context = ContextProvider.getApplicationContext();
        // Does nothing without a context or for an empty message.
        if (context == null || Utils.isStringEmpty(msg)) {
            return;
        }
        FileOutputStream out = null;
        try {
            File dir = new File(context.getExternalFilesDir(null) + YrConfig.getCrashLogPath());
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // A millisecond time prefixed by js_ names the file, so each call normally makes a new
            // file. Because the stream is not opened in append mode, a second call in the same
            // millisecond replaces the first file.
            String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
            out = new FileOutputStream(new File(dir, "js_" + time + YrConfig.YR_CRASH_LOGGER_SUFFIX));
            out.write(msg.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeStream(out);
        }
    }

    /**
     * Instance shortcuts pass the fixed tag. There is no instance form of v with a throwable, nor
     * of b.
     */
    public void v(String msg) {
        v(mTag, msg);
    }

    public void d(String msg) {
        d(mTag, msg);
    }

    public void d(String msg, Throwable tr) {
        d(mTag, msg, tr);
    }

    public void i(String msg) {
        i(mTag, msg);
    }

    public void i(String msg, Throwable tr) {
        i(mTag, msg, tr);
    }

    public void w(String msg) {
        w(mTag, msg);
    }

    public void w(String msg, Throwable tr) {
        w(mTag, msg, tr);
    }

    public void e(String msg) {
        e(mTag, msg);
    }

    public void e(String msg, Throwable tr) {
        e(mTag, msg, tr);
    }
}
