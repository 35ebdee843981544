/*
 * Each of five lifecycle overrides builds an AspectJ join point from a static part made at class
 * load and packs {this, arguments, joinPoint} into a closure for Hugo's logAndExecute. The
 * matching static *Aspect body calls the base implementation through a private bridge and reports
 * to ActivityLifecycleHooks. Separately, showLoading and hideLoading toggle one ProgressBar that
 * is added on first use.
 */
package com.sybenor.sybenor.flutter.boost;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;
import io.flutter.embedding.android.FlutterActivity;

/**
 * A Flutter activity that is not a FragmentActivity: it reports its lifecycle through
 * ActivityLifecycleHooks (as BaseFragmentActivity does itself) and shows its own loading
 * indicator. Each lifecycle method runs its body through Hugo's logging aspect.
 */
public class FlutterBoostExtActivity extends FlutterActivity {

    /**
     * One join-point description per wrapped callback. The static block builds them all before any
     * instance exists.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart onPauseStaticPart;
    private static JoinPoint.StaticPart onStopStaticPart;
    private static JoinPoint.StaticPart onDestroyStaticPart;

    /**
     * Null until the first showLoading, then kept for the activity's life; hideLoading checks for
     * null.
     */
    private ProgressBar loadingView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FlutterBoostExtActivity.java", FlutterBoostExtActivity.class);
        String type = "com.sybenor.sybenor.flutter.boost.FlutterBoostExtActivity";
        // Each signature string describes its method as declared here: modifiers, parameter types
        // and names, and return type. If a callback's signature changes, its string must change
        // too.
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", type, "android.os.Bundle", "savedInstanceState", "", "void"), 25);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", type, "", "", "", "void"), 31);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", type, "", "", "", "void"), 37);
        onStopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", type, "", "", "", "void"), 43);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", type, "", "", "", "void"), 49);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // savedInstanceState goes into the join point for logging and into the state for the
            // body. The order {activity, bundle, joinPoint} matches onCreateAspect's parameters.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            // logAndExecute is declared to throw Throwable, which a lifecycle override cannot
            // declare; hence the try/catch around it.
            Hugo.aspectOf().logAndExecute(new ExtActivityCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onCreateAspect(FlutterBoostExtActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The hook is told only after the base onCreate has returned.
        activity.superOnCreate(savedInstanceState);
        ActivityLifecycleHooks.onCreate2(activity);
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new ExtActivityInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onResumeAspect(FlutterBoostExtActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        ActivityLifecycleHooks.onResume2(activity);
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new ExtActivityResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onPauseAspect(FlutterBoostExtActivity activity, JoinPoint joinPoint) {
        // Pause is the only callback here that reports to the hooks before the base implementation
        // runs; create, resume, stop and destroy report after it.
        ActivityLifecycleHooks.onPause2(activity);
        activity.superOnPause();
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new ExtActivityPauseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onStopAspect(FlutterBoostExtActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
        ActivityLifecycleHooks.onStop2(activity);
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new ExtActivityDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onDestroyAspect(FlutterBoostExtActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        // Destroy reports through ActivityLifecycleHooks.onDestroy, while the other four use the
        // ...2 methods.
        ActivityLifecycleHooks.onDestroy(activity);
    }

    /**
     * Shows a progress indicator over the page, e.g. while AvatarPlugin compresses or uploads.
     */
    public void showLoading() {
        // The bar is created and added only once; later calls just make it visible again.
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
            // addContentView lays the bar over the existing content, centred by the gravity in its
            // FrameLayout params.
            addContentView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Before any showLoading there is nothing to hide, so the call does nothing.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    // The static bodies above reach the base implementations through these.
    private void superOnCreate(Bundle savedInstanceState) {
        // A static method cannot call super, so each base call goes through one of these private
        // instance methods.
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnStop() {
        super.onStop();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast never fails
        // at runtime and the original throwable propagates as it is.
        throw (T) thrown;
    }
}
