/*
 * Application class whose lifecycle callbacks and two static methods all run through Hugo's
 * logAndExecute. Each wrapper builds a JoinPoint from a static part prepared by initStaticParts
 * and packs the receiver, arguments and join point into a closure. logAndExecute runs that
 * closure, which calls the matching static body method. Body methods reach the framework through
 * private superX helpers. attachBaseContextBody creates extApplication; onCreateBody then uses it
 * and publishes the static instance, so the two depend on Android calling attachBaseContext before
 * onCreate. The class also offers helpers for running work on the main thread.
 */
package com.sybenor.sybenor;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.sybelio.library.extplugin.ExtApplication;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.utils.AppInitializer;
import com.sybenor.sybenor.utils.CrashHandler;
import com.sybenor.sybenor.yiqixue.util.ProcessUtil;

import hugo.weaving.internal.Hugo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SybeNorApp extends MultiDexApplication {

    /**
     * Set in onCreateBody after super.onCreate; getApplication and getInstance return null until
     * then.
     */
    private static SybeNorApp instance;

    /**
     * Join point descriptions, filled once by initStaticParts; each wrapper passes its own part to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart attachBaseContextPart;
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart getApplicationPart;
    private static JoinPoint.StaticPart fixFinalizerWatchdogDaemonPart;
    private static JoinPoint.StaticPart onTrimMemoryPart;
    private static JoinPoint.StaticPart onLowMemoryPart;

    /**
     * Null until attachBaseContextBody runs; onCreateBody calls its onCreate, so it must be set by
     * then.
     */
    private ExtApplication extApplication = null;

    /**
     * Bound to the main looper, so everything posted through runOnMainThread or runDelayed runs on
     * the main thread.
     */
    private static final Handler mainHandler;

    static {
        // The static parts must exist before the first lifecycle callback, because every wrapper
        // passes one to makeJP.
        initStaticParts();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Join point descriptions of the methods that run through the Hugo aspect
    private static void initStaticParts() {
        // The names and signatures given here describe the wrapped methods to the aspect; keep
        // them in step if a wrapped method is renamed or its parameters change.
        Factory factory = new Factory("SybeNorApp.java", SybeNorApp.class);
        attachBaseContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "attachBaseContext", "com.sybenor.sybenor.SybeNorApp", "android.content.Context",
                        "context", "", "void"), 33);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.SybeNorApp", "", "", "", "void"), 41);
        getApplicationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getApplication", "com.sybenor.sybenor.SybeNorApp", "", "", "",
                        "com.sybenor.sybenor.SybeNorApp"), 78);
        fixFinalizerWatchdogDaemonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "fixFinalizerWatchdogDaemon", "com.sybenor.sybenor.SybeNorApp", "", "", "",
                        "void"), 104);
        onTrimMemoryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTrimMemory", "com.sybenor.sybenor.SybeNorApp", "int", "level", "", "void"),
                130);
        onLowMemoryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLowMemory", "com.sybenor.sybenor.SybeNorApp", "", "", "", "void"), 139);
    }

    static final void attachBaseContextBody(SybeNorApp app, Context context, JoinPoint joinPoint) {
        // The framework's attachBaseContext runs first, so the base context is set before
        // ExtApplication receives the app.
        app.superAttachBaseContext(context);
        app.extApplication = new ExtApplication(app);
        app.extApplication.attachBaseContext(context);
        // Goes through its own Hugo-wrapped entry point, which ends in stopFinalizerWatchdog.
        fixFinalizerWatchdogDaemon();
    }

    @Override
    protected void attachBaseContext(Context context) {
        try {
            // The app is both this and target; context is the single argument recorded on the join
            // point.
            JoinPoint joinPoint = Factory.makeJP(attachBaseContextPart, this, this, context);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, context, joinPoint};
            // logAndExecute runs the closure, which calls attachBaseContextBody with the values in
            // args.
            hugo.logAndExecute(new AttachBaseContextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the wrapped call's throwable unchanged. The throw keyword only satisfies
            // the compiler, since sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    static final void onCreateBody(SybeNorApp app, JoinPoint joinPoint) {
        // super.onCreate completes before instance is published, so getInstance returns null to
        // anything running inside the framework's onCreate.
        app.superOnCreate();
        instance = app;

        // Relies on extApplication having been created in attachBaseContextBody.
        app.extApplication.onCreate();
        // ProcessUtil is initialised before initModules and initYiqiXue ask which process this is.
        ProcessUtil.init(app);
        SharedPreferencesManager.createInstance(app);
        app.initModules();
        app.initYiqiXue();
    }

    @Override
    public void onCreate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // CreateClosure.run reads state slot 0 as the app and slot 1 as the join point.
            hugo.logAndExecute(new CreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    private void initModules() {
        // This method installs the crash handler and repository only in the main process; every
        // other process skips the whole block.
        if (ProcessUtil.isMainProcess()) {
            // 初始化crash日志记录
            CrashHandler.getInstance().init(this);
            ConfigSharePreference.ensureUserPreferentialRandom();
            // initRepository runs unless the licence flag is set and the package name differs from
            // the current process name. Flag false: runs. Flag true with equal names: runs. Flag
            // true with differing names: skipped.
            if (!(ConfigSharePreference.isShowLicence()
                    && !TextUtils.equals(getPackageName(), Utils.getCurrentProcessName(this)))) {
                AppInitializer.Companion.initRepository(this);
            }
        }
    }

    private void initYiqiXue() {
        if (ProcessUtil.isDownloadProcess()) {
            return;
        }
    }

    /**
     * A static call has no this or target, so the join point gets null for both. The result is the
     * instance field returned by the closure, cast back.
     */
    public static SybeNorApp getApplication() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getApplicationPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {joinPoint};
            return (SybeNorApp) hugo.logAndExecute(new GetInstanceClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same path as getApplication, including the Hugo wrapper.
     */
    public static SybeNorApp getInstance() {
        return getApplication();
    }

    static final SybeNorApp getInstanceBody(JoinPoint joinPoint) {
        return instance;
    }

    @Override
    public void startActivity(Intent intent) {
        // The flag is added to the caller's own Intent. Any exception from starting, such as no
        // matching activity, is printed and swallowed, so the caller gets no failure signal.
        try {
            // An application context can only start activities in a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Same flag handling and exception swallowing as the single-argument overload; options are
        // passed through unchanged.
        try {
            // An application context can only start activities in a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from attachBaseContextBody; stopFinalizerWatchdog does the actual work inside the
     * Hugo wrapper.
     */
    public static void fixFinalizerWatchdogDaemon() {
        try {
            JoinPoint joinPoint = Factory.makeJP(fixFinalizerWatchdogDaemonPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {joinPoint};
            hugo.logAndExecute(new FixFinalizerClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stops the FinalizerWatchdogDaemon through reflection; any failure is ignored.
     */
    static final void stopFinalizerWatchdog(JoinPoint joinPoint) {
        try {
            // Loads the runtime-internal daemon class by name and reads its static INSTANCE field.
            // It then calls the no-argument stop declared on that class's superclass on the
            // instance.
            Class<?> FinalizerWatchdogDaemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method stopM = FinalizerWatchdogDaemonClass.getSuperclass().getDeclaredMethod("stop");
            stopM.setAccessible(true);
            Field field = FinalizerWatchdogDaemonClass.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            stopM.invoke(field.get(null));
        } catch (Throwable ex) {
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // Looper.myLooper() is null on threads without a looper, which compares unequal and posts.
        // On the main thread the runnable runs synchronously before this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        // Posts even when called on the main thread; the runnable runs on the main thread no
        // earlier than delayMillis later.
        mainHandler.postDelayed(runnable, delayMillis);
    }


    static final void onTrimMemoryBody(SybeNorApp app, int level, JoinPoint joinPoint) {
        // Framework handling comes first, then the image cache. TRIM_MEMORY_UI_HIDDEN triggers
        // clearMemory and then trimMemory with the same level. Any other level, such as
        // TRIM_MEMORY_BACKGROUND, gets only trimMemory.
        app.superOnTrimMemory(level);
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ImageHelper.INSTANCE.clearMemory();
        }
        ImageHelper.INSTANCE.trimMemory(level);
    }

    @Override
    public void onTrimMemory(int level) {
        try {
            // The level is boxed for both the join point and the closure state; TrimMemoryClosure
            // unboxes state slot 1 back to an int.
            JoinPoint joinPoint = Factory.makeJP(onTrimMemoryPart, this, this, Conversions.intObject(level));
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(level), joinPoint};
            hugo.logAndExecute(new TrimMemoryClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onLowMemoryBody(SybeNorApp app, JoinPoint joinPoint) {
        // Unlike onTrimMemory, every low-memory call clears the image memory cache outright.
        app.superOnLowMemory();
        ImageHelper.INSTANCE.clearMemory();
    }

    @Override
    public void onLowMemory() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLowMemoryPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            hugo.logAndExecute(new LowMemoryClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable, checked or not, is
        // thrown as is. The RuntimeException return type never yields a value; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Static body methods cannot use super, so these helpers give them the framework
     * implementations of the wrapped callbacks.
     */
    private void superAttachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void superOnCreate() {
        super.onCreate();
    }

    private void superOnTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    private void superOnLowMemory() {
        super.onLowMemory();
    }
}
