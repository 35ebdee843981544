/*
 * Static logging facade over YrLogger. Each log method returns early unless isLogEnabled returns
 * true. When it does log, it prefixes its sub-tag through tagFor. setH5Debug,
 * registerBehaviourLogger and flushLogs are not gated this way. registerConsole goes through Hugo:
 * it builds a join point from the static part made in the class initializer, wraps it in
 * LogRegisterClosure, and logAndExecute runs that closure, which calls doRegisterConsole.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sybelio.catchlogger.CatchLogger;
import com.sybelio.config.YrConfig;
import com.sybelio.logger.BehaviourLogger;
import com.sybelio.logger.ConsoleLogger;
import com.sybelio.logger.YrLogger;
import com.sybelio.logger.internal.FlushInfo;

import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.utils.aspect.FileLogAspect;

import hugo.weaving.internal.Hugo;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class YLogUtil {

    /**
     * Tag for the methods that take no sub-tag, and the prefix of every sub-tag.
     */
    private static final String TAG = "sybenor";

    /**
     * Only static members; no instances are made.
     */
    private YLogUtil() {
    }

    /**
     * Built once by the class initializer, before registerConsole can run.
     */
    private static JoinPoint.StaticPart sRegisterConsoleJoinPoint;

    // static part of the join point of registerConsole
    private static void initJoinPoints() {
        Factory factory = new Factory("YLogUtil.java", YLogUtil.class);
        sRegisterConsoleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "registerConsole", "com.sybenor.sybenor.utils.YLogUtil", "", "", "", "void"), 35);
    }

    static {
        initJoinPoints();
    }

    public static void registerConsole() {
        try {
            JoinPoint joinPoint = Factory.makeJP(sRegisterConsoleJoinPoint, null, null);
            Hugo.aspectOf().logAndExecute(new LogRegisterClosure(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // logAndExecute is declared to throw Throwable; sneakyThrow rethrows it unchanged, and
            // the throw keyword only tells Java the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    final static void doRegisterConsole(JoinPoint joinPoint) {
        // A ConsoleLogger is registered only if logging is enabled at call time, and each such
        // call registers a new instance.
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.registerLogger(new ConsoleLogger());
    }

    /**
     * 打开 CatchLogger
     */
    public static void enableCatchLogger(Context context) {
        if (!isLogEnabled()) {
            return;
        }

        // Turns on the CatchLogger class through YrLogger, under the same gate as the other
        // methods.
        YrLogger.isEnable(CatchLogger.class, true);
    }

    /**
     * 设置是否需要输出h5 js里面的日志
     *
     * @param enable 是否显示H5的debug日志
     */
    public static void setH5Debug(boolean enable) {
        // Stores the switch that isLogEnabled reads; this setter itself is not gated by it.
        ConfigSharePreference.setLogSwitch(enable);
    }

    public static void registerBehaviourLogger() {
        // Registered whatever isLogEnabled returns, with the path taken from YrConfig; each call
        // registers a new instance.
        BehaviourLogger behaviourLogger = new BehaviourLogger(YrConfig.getBehaviourLogPath(), null);
        YrLogger.registerLogger(behaviourLogger);
    }

    // the switch is read, but logging always stays disabled
    public static boolean isLogEnabled() {
        ConfigSharePreference.getLogSwitch();
        return false;
    }

    public static void logMapInfo(String tag, Map<String, Serializable> map) {
        if (!isLogEnabled()) {
            return;
        }
        if (map == null) {
            return;
        }

        Iterator<Map.Entry<String, Serializable>> iterator = map.entrySet().iterator();

        StringBuilder stringBuilder = new StringBuilder();

        // Each entry becomes "key = value," in the map's iteration order, trailing comma included:
        // {a=1, b=2} gives "a = 1,b = 2,". An empty map logs an empty string.
        while (iterator.hasNext()) {
            Map.Entry<String, Serializable> entry = iterator.next();
            stringBuilder.append(entry.getKey());
            stringBuilder.append(" = ");
            stringBuilder.append(entry.getValue());
            stringBuilder.append(",");
        }
        YrLogger.i(tagFor(tag), stringBuilder.toString());
    }

    public static void logInfo(String info) {
        if (!isLogEnabled()) {
            return;
        }

        YrLogger.i(TAG, info);
    }

    public static void logInfoWithTag(String subTag, String info) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.i(tagFor(subTag), info);
    }

    public static void logError(String error) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.e(TAG, error);
    }

    public static void logErrorWithTag(String subTag, String error) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.e(tagFor(subTag), error);
    }

    public static void logWarn(String warn) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.w(TAG, warn);
    }

    public static void logWarnWithTag(String subTag, String warn) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.w(tagFor(subTag), warn);
    }

    public static void logDebug(String verbose) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.d(TAG, verbose);
    }

    public static void logDebugWithTag(String subTag, String debug) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.d(tagFor(subTag), debug);
    }

    /**
     * @param tag       子tag
     * @param message   错误的描述字段
     * @param throwable 错误对象
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (!isLogEnabled()) {
            return;
        }
        // throwable must be non-null. Only the joined text is passed, for example "load failed: "
        // + "timeout"; a null message appends "null".
        YrLogger.e(tagFor(tag), message + throwable.getMessage());
    }

    /**
     * @param tag       子tag
     * @param message   错误的描述字段
     * @param throwable 错误对象
     */
    public static void logInfoWithThrowable(String tag, String message, Throwable throwable) {
        if (!isLogEnabled()) {
            return;
        }
        // Unlike logErrorWithThrowable, this passes the throwable itself along with the message.
        YrLogger.i(tagFor(tag), message, throwable);
    }

    /**
     * 将日志写入文件
     */
    public static void logToFile(String subTag, String message, String conf) {
        if (!isLogEnabled()) {
            return;
        }
        // The prefixed tag goes to FileLogAspect.writeToFile, with conf passed through unchanged.
        FileLogAspect.writeToFile(tagFor(subTag), message, conf);
    }

    /**
     * @param tag       子tag
     * @param message   错误的描述字段
     * @param throwable 错误对象
     */
    public static void logVerboseWithThrowable(String tag, String message, Throwable throwable) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.v(tagFor(tag), message, throwable);
    }

    /**
     * @param tag       子tag
     * @param message   错误的描述字段
     * @param throwable 错误对象
     */
    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.w(tagFor(tag), message, throwable);
    }

    public static void logWarnWithError(String tag, String message, Throwable throwable) {
        if (!isLogEnabled()) {
            return;
        }
        // Makes the same call as logWarnWithThrowable.
        YrLogger.w(tagFor(tag), message, throwable);
    }

    public static void logInfoTag(String tag, String message) {
        if (!isLogEnabled()) {
            return;
        }
        // Makes the same call as logInfoWithTag.
        YrLogger.i(tagFor(tag), message);
    }

    public static void logInfoWithThrowableTag(String tag, String message, Throwable throwable) {
        if (!isLogEnabled()) {
            return;
        }
        // Makes the same call as logInfoWithThrowable.
        YrLogger.i(tagFor(tag), message, throwable);
    }

    public static void logVerbose(String message) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.v(TAG, message);

    }

    public static void logVerboseWithTag(String tag, String message) {
        if (!isLogEnabled()) {
            return;
        }
        YrLogger.v(tagFor(tag), message);
    }

    public static void flushLogs() {
        // Not gated by isLogEnabled; the cast fixes which flush overload receives the null.
        YrLogger.flush((FlushInfo) null);
    }

    /**
     * "net" becomes "sybenor_net"; a null or empty tag gives plain "sybenor".
     */
    private static String tagFor(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            return TAG + "_" + tag;
        }
        return TAG;
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
