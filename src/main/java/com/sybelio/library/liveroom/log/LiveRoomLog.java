/*
 * Static logging front end. Every message's tag is prefixed as "LIVE_ROOM(v<version>)::<tag>".
 * Info and error messages go to LoggerWriter when enableDebugLog is set, and to YrLogger when
 * enableLog is set and the tag is not disabled. Debug messages go only to YrLogger. The
 * two-argument overloads use SDK_VERSION; the three-argument ones take the version as an argument.
 */
package com.sybelio.library.liveroom.log;

import com.sybelio.logger.YrLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 标准日志接口
 */

public class LiveRoomLog {

    public static String SDK_VERSION = "2.3.014";

    private static boolean enableDebugLog = true;
    private static boolean enableLog = true;
    /**
     * The disabled tags filter only YrLogger output. LoggerWriter still receives info and error
     * messages for these tags.
     */
    private static Set<String> disableTags = new HashSet<>();

    /**
     * Calling this with a tag that is already disabled has no effect, since the tags are kept in a
     * set. Tags are re-enabled only all at once, through reset.
     */
    public static void disables(String... tags) {
        disableTags.addAll(Arrays.asList(tags));
    }

    public static void reset() {
        disableTags.clear();
    }

    public static boolean isDisable(String tag) {
        return disableTags.contains(tag);
    }

    /**
     * Changes the prefix used by all later two-argument calls. The three-argument overloads ignore
     * it.
     */
    public static void setVersion(String version) {
        SDK_VERSION = version;
    }

    public static void d(String tag, String msg) {
        if (enableLog) {
            if (isDisable(tag)) return;
            YrLogger.d(DEFAULT_LOG_TAG + "(v" + SDK_VERSION + ")" + "::" + tag, msg);
        }
    }

    /**
     * The LoggerWriter write comes before the disabled-tag check, so the early return only skips
     * YrLogger.
     */
    public static void e(String tag, String msg) {
        if (enableDebugLog) {
            LoggerWriter.writeError(DEFAULT_LOG_TAG + "(v" + SDK_VERSION + ")" + "::" + tag, msg);
        }

        if (enableLog) {
            if (isDisable(tag)) return;
            YrLogger.e(DEFAULT_LOG_TAG + "(v" + SDK_VERSION + ")" + "::" + tag, msg);
        }

    }

    public static void i(String tag, String msg) {
        if (enableDebugLog) {
            LoggerWriter.writeInfo(DEFAULT_LOG_TAG + "(v" + SDK_VERSION + ")" + "::" + tag, msg);
        }

        if (enableLog) {
            if (isDisable(tag)) return;
            YrLogger.i(DEFAULT_LOG_TAG + "(v" + SDK_VERSION + ")" + "::" + tag, msg);
        }

    }


    /**
     * Example: tag "X" with sdkVersion "1.0" produces the tag "LIVE_ROOM(v1.0)::X".
     */
    public static void d(String tag, String sdkVersion, String msg) {
        if (enableLog) {
            if (isDisable(tag)) return;
            YrLogger.d(DEFAULT_LOG_TAG + "(v" + sdkVersion + ")" + "::" + tag, msg);
        }
    }

    public static void e(String tag, String sdkVersion, String msg) {

        if (enableDebugLog) {
            LoggerWriter.writeError(DEFAULT_LOG_TAG + "(v" + sdkVersion + ")" + "::" + tag, msg);
        }

        if (enableLog) {
            if (isDisable(tag)) return;
            YrLogger.e(DEFAULT_LOG_TAG + "(v" + sdkVersion + ")" + "::" + tag, msg);
        }
    }

    public static void i(String tag, String sdkVersion, String msg) {

        if(enableDebugLog){
            LoggerWriter.writeInfo(DEFAULT_LOG_TAG + "(v" + sdkVersion + ")" + "::" + tag, msg);
        }

        if (enableLog) {
            if (isDisable(tag)) return;
            YrLogger.i(DEFAULT_LOG_TAG + "(v" + sdkVersion + ")" + "::" + tag, msg);
        }

    }

    /**
     * As a static final String constant, this is inlined by the compiler, so the methods above can
     * use it before its declaration.
     */
    private static final String DEFAULT_LOG_TAG = "LIVE_ROOM";

    public static boolean isEnableLog() {
        return enableLog;
    }

    public static void setEnableLog(boolean enableLog) {
        LiveRoomLog.enableLog = enableLog;
    }

    public static boolean isEnableDebugLog() {
        return enableDebugLog;
    }

    public static void setEnableDebugLog(boolean enableDebugLog) {
        LiveRoomLog.enableDebugLog = enableDebugLog;
    }
}
