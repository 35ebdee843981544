/*
 * Catches throwables that would otherwise end the app's threads and reports each one to
 * AnalyticsReporter and SentryReporter. init keeps the main thread alive by re-entering
 * Looper.loop after any throwable escapes it. It also installs this object as the default uncaught
 * exception handler for other threads. uncaughtException passes through the Hugo aspect, via
 * CrashHandlerClosure, to handleUncaughtException, which prints and reports.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.sentry.SentryReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile CrashHandler instance;
    private static JoinPoint.StaticPart uncaughtExceptionJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory =
                new Factory("CrashHandler.java", CrashHandler.class);
        uncaughtExceptionJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "uncaughtException", "com.sybenor.sybenor.utils.CrashHandler", "java.lang.Thread:java.lang.Throwable", "thread:e", "", "void"), 67);
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // A null context installs nothing: neither the main-loop guard nor the default handler.
        if (context != null) {
            // Posted to the main looper so this loop runs on the main thread. Each Looper.loop
            // call processes messages until one throws; the catch then reports the throwable and
            // the while re-enters the loop instead of letting the main thread die.
            new Handler(context.getMainLooper()).post(() -> {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // Reporting failures are caught here so they can't escape and end the
                        // guard loop.
                        try {
                            AnalyticsReporter.INSTANCE.reportEvent("CrashHandler",
                                    "handleException",
                                    true,
                                    "throwable " + throwable,
                                    StackTraceUtil.getStackTraceString(throwable));
                            SentryReporter.report(throwable);
                        } catch (Throwable reportException) {
                            reportException.printStackTrace();
                        }
                    }
                }
            });
            this.context = context;
            // Holds on to the previous default handler before this object replaces it.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    static final void handleUncaughtException(CrashHandler handler, Thread thread, Throwable e, JoinPoint joinPoint) {
        e.printStackTrace();
        // Failures inside the reporters are only printed, so this block never throws out of the
        // handler.
        try {
            AnalyticsReporter.INSTANCE.reportEvent("CrashHandler",
                    "handleException",
                    true,
                    "throwable " + e,
                    StackTraceUtil.getStackTraceString(e));
            SentryReporter.report(e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(uncaughtExceptionJoinPoint, this, this, thread, e);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, thread, e, joinPoint};
            // Packs handler, thread, throwable and join point in that order, which is the order
            // CrashHandlerClosure unpacks them in.
            aspect.logAndExecute(new CrashHandlerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
