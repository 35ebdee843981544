/*
 * Level-filtered logging for the pull-to-refresh widgets that forwards to YLogUtil. A single
 * static threshold, set by setLogLevel and starting at VERBOSE, is shared by every caller; each
 * method logs only when the threshold is at or below its own level. The Object... overloads format
 * the message with String.format only when arguments are given.
 */
package com.sybenor.sybenor.widget.ptr;

import com.sybenor.sybenor.utils.YLogUtil;

public class PtrLogger {

    // Messages below this level are dropped.
    private static int logLevel = 0;
    /**
     * Levels rise from VERBOSE 0 to ASSERT 5; a method passes when logLevel is less than or equal
     * to its level.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int ASSERT = 5;

    /**
     * No range check: WARN (3) drops verbose, debug and info; any value above 5 silences even wtf,
     * and a negative value passes everything.
     */
    public static void setLogLevel(int logPriority) {
        logLevel = logPriority;
    }

    public static void verbose(String tag, String msg) {
        // A call with only tag and message binds to this overload, not to the varargs one, so the
        // message is never formatted.
        if (logLevel <= VERBOSE) {
            YLogUtil.logVerboseWithTag(tag, msg);
        }
    }

    /**
     * The throwable overloads never format; msg is passed on as is.
     */
    public static void verbose(String tag, String msg, Throwable throwable) {
        if (logLevel <= VERBOSE) {
            YLogUtil.logVerboseWithThrowable(tag, msg, throwable);
        }
    }

    public static void verbose(String tag, String msg, Object... args) {
        if (logLevel <= VERBOSE) {
            String text = msg;
            // An empty args array skips formatting, so a message such as "50%" logs unchanged;
            // with arguments, a bad pattern makes String.format throw IllegalFormatException.
            if (args.length > 0) {
                text = String.format(msg, args);
            }
            YLogUtil.logVerboseWithTag(tag, text);
        }
    }

    public static void debug(String tag, String msg) {
        if (logLevel <= DEBUG) {
            YLogUtil.logDebugWithTag(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        if (logLevel <= DEBUG) {
            String text = msg;
            if (args.length > 0) {
                text = String.format(msg, args);
            }
            YLogUtil.logDebugWithTag(tag, text);
        }
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        if (logLevel <= DEBUG) {
            YLogUtil.logWarnWithThrowable(tag, msg, throwable);
        }
    }

    public static void info(String tag, String msg) {
        if (logLevel <= INFO) {
            YLogUtil.logInfoWithTag(tag, msg);
        }
    }

    public static void info(String tag, String msg, Object... args) {
        if (logLevel <= INFO) {
            String text = msg;
            if (args.length > 0) {
                text = String.format(msg, args);
            }
            YLogUtil.logInfoWithTag(tag, text);
        }
    }

    public static void info(String tag, String msg, Throwable throwable) {
        if (logLevel <= INFO) {
            YLogUtil.logInfoWithThrowable(tag, msg, throwable);
        }
    }

    public static void warn(String tag, String msg) {
        if (logLevel <= WARN) {
            YLogUtil.logWarnWithTag(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Object... args) {
        if (logLevel <= WARN) {
            String text = msg;
            if (args.length > 0) {
                text = String.format(msg, args);
            }
            YLogUtil.logWarnWithTag(tag, text);
        }
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        if (logLevel <= WARN) {
            YLogUtil.logWarnWithError(tag, msg, throwable);
        }
    }

    public static void error(String tag, String msg) {
        // Only a threshold of 5 or more drops error messages.
        if (logLevel <= ERROR) {
            YLogUtil.logErrorWithTag(tag, msg);
        }
    }

    public static void error(String tag, String msg, Object... args) {
        if (logLevel <= ERROR) {
            String text = msg;
            if (args.length > 0) {
                text = String.format(msg, args);
            }
            YLogUtil.logErrorWithTag(tag, text);
        }
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (logLevel <= ERROR) {
            YLogUtil.logErrorWithThrowable(tag, msg, throwable);
        }
    }

    public static void wtf(String tag, String msg) {
        // Gated at ASSERT, so wtf messages still pass when the threshold is ERROR.
        if (logLevel <= ASSERT) {
            YLogUtil.logInfoTag(tag, msg);
        }
    }

    public static void wtf(String tag, String msg, Object... args) {
        if (logLevel <= ASSERT) {
            String text = msg;
            if (args.length > 0) {
                text = String.format(msg, args);
            }
            YLogUtil.logInfoTag(tag, text);
        }
    }

    public static void wtf(String tag, String msg, Throwable throwable) {
        if (logLevel <= ASSERT) {
            YLogUtil.logInfoWithThrowableTag(tag, msg, throwable);
        }
    }
}
