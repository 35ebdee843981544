/*
 * Forwards Android activity lifecycle events to the app's activity tracking, each wrapped in
 * Hugo's logging advice. Every public entry builds an AspectJ JoinPoint from a static part that
 * the static initializer prepares once. It packs the activity and the join point into a state
 * array and passes a closure over it to Hugo.logAndExecute, which runs the matching *Advice
 * method. Creation registers the activity with ActivityManager and pushes it on ActivityStack, and
 * destruction removes it from both.
 */
package com.sybenor.sybenor.flutter.boost;

import android.app.Activity;

import com.sybelio.activity.ActivityManager;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.utils.YLogUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Activity lifecycle callbacks; each public entry point runs its body through the Hugo logging aspect.
 */
public final class ActivityLifecycleHooks {
    /**
     * One static part per hook, built once in initStaticParts and shared by every call, so each
     * call only allocates its own JoinPoint.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart onPauseStaticPart;
    private static JoinPoint.StaticPart onStopStaticPart;
    private static JoinPoint.StaticPart onDestroyStaticPart;

    static {
        // Runs during class initialization, before any entry can be called, so the static parts
        // that makeJP reads are never null.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Signatures are described with the file name BaseLifeDelegate.java and declaring type
        // BaseLifeDelegate, so the signatures Hugo reads name that type rather than
        // ActivityLifecycleHooks.
        Factory factory = new Factory("BaseLifeDelegate.java", ActivityLifecycleHooks.class);
        // The modifier string "9" is public (1) plus static (8). Every signature takes one
        // Activity named activity and returns void, and they differ only by method name and the
        // final number.
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "onCreate", "com.sybenor.sybenor.flutter.boost.BaseLifeDelegate", "android.app.Activity",
                "activity", "", "void"), 14);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "onResume", "com.sybenor.sybenor.flutter.boost.BaseLifeDelegate", "android.app.Activity",
                "activity", "", "void"), 24);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "onPause", "com.sybenor.sybenor.flutter.boost.BaseLifeDelegate", "android.app.Activity",
                "activity", "", "void"), 30);
        onStopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "onStop", "com.sybenor.sybenor.flutter.boost.BaseLifeDelegate", "android.app.Activity",
                "activity", "", "void"), 43);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "onDestroy", "com.sybenor.sybenor.flutter.boost.BaseLifeDelegate", "android.app.Activity",
                "activity", "", "void"), 47);
    }

    public static void onCreate2(Activity activity) {
        try {
            // this and target are null because the described method is static, and the activity is
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, null, null, activity);
            Hugo hugo = Hugo.aspectOf();
            // Element order is fixed: the closure casts state[0] to Activity and state[1] to
            // JoinPoint.
            Object[] state = {activity, joinPoint};
            // Links the closure to a proceeding join point with flag 65536, the value every entry
            // passes. Hugo proceeds it, which calls onCreateAdvice.
            hugo.logAndExecute(new CreateActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns, so whatever the advice or Hugo throws, checked or not, leaves
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void onCreateAdvice(Activity activity, JoinPoint joinPoint) {
        ActivityManager.getInstance().onCreate(activity);
        ActivityStack.getInstance().push(activity);
        // Exactly one of the two styles is applied, chosen per activity by isCustomStyle.
        if (TitleBarUtils.isCustomStyle(activity)) {
            TitleBarUtils.applyCustomStyle(activity);
        } else {
            TitleBarUtils.applyDefaultStyle(activity);
        }
    }

    public static void onResume2(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, null, null, activity);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {activity, joinPoint};
            hugo.logAndExecute(new ResumeActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeAdvice(Activity activity, JoinPoint joinPoint) {
        ActivityManager.getInstance().onResume(activity);
    }

    public static void onPause2(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, null, null, activity);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {activity, joinPoint};
            hugo.logAndExecute(new PauseActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPauseAdvice(Activity activity, JoinPoint joinPoint) {
        ActivityManager.getInstance().onPause(activity);
        AnalyticsReporter.INSTANCE.reportPageTimeEnd();
        // Only Error subclasses from flushLogs are swallowed. A RuntimeException still propagates
        // through Hugo and out of onPause2.
        try {
            YLogUtil.flushLogs();
        } catch (Error e) {
            // errors while flushing are ignored
        }
    }

    public static void onStop2(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopStaticPart, null, null, activity);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {activity, joinPoint};
            hugo.logAndExecute(new StopActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStopAdvice(Activity activity, JoinPoint joinPoint) {
        ActivityManager.getInstance().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, null, null, activity);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {activity, joinPoint};
            hugo.logAndExecute(new DestroyActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroyAdvice(Activity activity, JoinPoint joinPoint) {
        // Undoes onCreateAdvice: the activity leaves ActivityStack first, then ActivityManager is
        // told it finished or was destroyed.
        ActivityStack.getInstance().removeActivity(activity);
        ActivityManager.getInstance().onFinishOrDestroy(activity);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as an unchecked type at each call site, so
        // a checked exception is thrown as is without a throws clause.
        throw (T) thrown;
    }
}
