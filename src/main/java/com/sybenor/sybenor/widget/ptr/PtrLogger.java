package com.sybenor.sybenor.widget.ptr;

import com.sybenor.sybenor.utils.YLogUtil;

/**
 * Level-filtered logging facade over YLogUtil for the pull-to-refresh widgets.
 */
public class PtrLogger {

    // Messages below this level are dropped.
    private static int logLevel = 0;
    /**
     * The constants run from 0 to 5. Each method logs only while logLevel is at most its own
     * constant.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int ASSERT = 5;

    /**
     * Setting 5 keeps only wtf output, and any value above 5 silences every method. Negative
     * values let everything through.
     */
    public static void setLogLevel(int logPriority) {
        logLevel = logPriority;
    }

    public static void verbose(String str, String str2) {
        if (logLevel <= 0) {
            YLogUtil.logVerboseWithTag(str, str2);
        }
    }

    public static void verbose(String str, String str2, Throwable th) {
        if (logLevel <= 0) {
            YLogUtil.logVerboseWithThrowable(str, str2, th);
        }
    }

    public static void verbose(String str, String str2, Object... objArr) {
        if (logLevel <= 0) {
            String str3 = str2;
            // String.format runs only when arguments are passed. A message with no arguments is
            // logged as is, so a literal "%" cannot make the formatter throw.
            if (objArr.length > 0) {
                str3 = String.format(str2, objArr);
            }
            YLogUtil.logVerboseWithTag(str, str3);
        }
    }

    public static void debug(String str, String str2) {
        if (logLevel <= 1) {
            YLogUtil.logDebugWithTag(str, str2);
        }
    }

    /**
     * With arguments, the format string must match them, or String.format throws from inside the
     * logging call.
     */
    public static void debug(String str, String str2, Object... objArr) {
        if (logLevel <= 1) {
            String str3 = str2;
            if (objArr.length > 0) {
                str3 = String.format(str2, objArr);
            }
            YLogUtil.logDebugWithTag(str, str3);
        }
    }

    public static void debug(String str, String str2, Throwable th) {
        if (logLevel <= 1) {
            YLogUtil.logWarnWithThrowable(str, str2, th);
        }
    }

    public static void info(String str, String str2) {
        if (logLevel <= 2) {
            YLogUtil.logInfoWithTag(str, str2);
        }
    }

    public static void info(String str, String str2, Object... objArr) {
        if (logLevel <= 2) {
            String str3 = str2;
            if (objArr.length > 0) {
                str3 = String.format(str2, objArr);
            }
            YLogUtil.logInfoWithTag(str, str3);
        }
    }

    public static void info(String str, String str2, Throwable th) {
        if (logLevel <= 2) {
            YLogUtil.logInfoWithThrowable(str, str2, th);
        }
    }

    public static void warn(String str, String str2) {
        if (logLevel <= 3) {
            YLogUtil.logWarnWithTag(str, str2);
        }
    }

    public static void warn(String str, String str2, Object... objArr) {
        if (logLevel <= 3) {
            String str3 = str2;
            if (objArr.length > 0) {
                str3 = String.format(str2, objArr);
            }
            YLogUtil.logWarnWithTag(str, str3);
        }
    }

    public static void warn(String str, String str2, Throwable th) {
        if (logLevel <= 3) {
            YLogUtil.logWarnWithError(str, str2, th);
        }
    }

    public static void error(String str, String str2) {
        if (logLevel <= 4) {
            YLogUtil.logErrorWithTag(str, str2);
        }
    }

    public static void error(String str, String str2, Object... objArr) {
        if (logLevel <= 4) {
            String str3 = str2;
            if (objArr.length > 0) {
                str3 = String.format(str2, objArr);
            }
            YLogUtil.logErrorWithTag(str, str3);
        }
    }

    public static void error(String str, String str2, Throwable th) {
        if (logLevel <= 4) {
            YLogUtil.logErrorWithThrowable(str, str2, th);
        }
    }

    /**
     * wtf is the only method still active at level 5.
     */
    public static void wtf(String str, String str2) {
        if (logLevel <= 5) {
            YLogUtil.logInfoTag(str, str2);
        }
    }

    public static void wtf(String str, String str2, Object... objArr) {
        if (logLevel <= 5) {
            String str3 = str2;
            if (objArr.length > 0) {
                str3 = String.format(str2, objArr);
            }
            YLogUtil.logInfoTag(str, str3);
        }
    }

    public static void wtf(String str, String str2, Throwable th) {
        if (logLevel <= 5) {
            YLogUtil.logInfoWithThrowableTag(str, str2, th);
        }
    }
}
