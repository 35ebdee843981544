package com.sybenor.sybenor.utils.aspect;

import com.sybelio.logger.FileLogger;
import com.sybelio.logger.internal.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a request's log (what was asked and what came back) to a log file of its own, for
 * YLogUtil.logToFile.
 */
public final class FileLogAspect {
    private static FileLogger fileLogger;

    private FileLogAspect() {
    }

    public static synchronized void writeToFile(String tag, String message, String conf) {
        if (fileLogger == null) {
            fileLogger = new FileLogger("net_log", "net_");
        }
        String time = new SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US).format(new Date());
        fileLogger.write(LogLevel.info, time, tag, message + "\n" + conf);
        fileLogger.flush();
    }
}
