/*
 * Wraps eight callbacks of flutter_boost's FlutterFragment so each execution is logged by Hugo.
 * Each override makes a join point from its static part, packs {this, optional argument,
 * joinPoint} into a closure and passes it to logAndExecute. The matching static *Aspect body only
 * forwards to the base through a private bridge. The fragment keeps no state beyond the static
 * join-point descriptions.
 */
package com.sybenor.sybenor.flutter.boost;

import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * The Flutter page FlutterContainerActivity shows; each lifecycle method runs its body through
 * Hugo's logging aspect.
 */
public class MyFlutterFragment extends FlutterFragment {

    /**
     * One join-point description per wrapped callback. The static block builds them all before any
     * instance exists, so an override never sees a null static part.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onStartStaticPart;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart onPauseStaticPart;
    private static JoinPoint.StaticPart onStopStaticPart;
    private static JoinPoint.StaticPart onDestroyViewStaticPart;
    private static JoinPoint.StaticPart onDetachStaticPart;
    private static JoinPoint.StaticPart onHiddenChangedStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MyFlutterFragment.java", MyFlutterFragment.class);
        // Every signature below uses this declaring type. If the class is renamed or moved, this
        // string must change with it.
        String type = "com.sybenor.sybenor.flutter.boost.MyFlutterFragment";
        // Each signature string describes its method as declared here: modifiers, parameter types
        // and names, and return type. A change to a callback's signature must be mirrored in its
        // string.
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", type, "android.os.Bundle", "savedInstanceState", "", "void"), 20);
        onStartStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", type, "", "", "", "void"), 25);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", type, "", "", "", "void"), 30);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPause", type, "", "", "", "void"), 35);
        onStopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop", type, "", "", "", "void"), 40);
        onDestroyViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroyView", type, "", "", "", "void"), 45);
        onDetachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDetach", type, "", "", "", "void"), 50);
        onHiddenChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged", type, "boolean", "hidden", "", "void"), 55);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // savedInstanceState goes into the join point for logging and into the state for the
            // body. The order {fragment, bundle, joinPoint} matches onCreateAspect's parameters.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            // logAndExecute is declared to throw Throwable, which these overrides cannot declare;
            // hence the try/catch in each of them.
            Hugo.aspectOf().logAndExecute(new FlutterFragmentCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onCreateAspect(MyFlutterFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Only forwards to the base; unlike FlutterBoostExtActivity, nothing is reported to
        // ActivityLifecycleHooks.
        fragment.superOnCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        try {
            // Callbacks without arguments pass only the fragment as this and target, so their
            // state is {fragment, joinPoint}.
            JoinPoint joinPoint = Factory.makeJP(onStartStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentAttachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onStartAspect(MyFlutterFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the base onStart.
        fragment.superOnStart();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onResumeAspect(MyFlutterFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the base onResume.
        fragment.superOnResume();
    }

    @Override
    public void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentPauseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onPauseAspect(MyFlutterFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the base onPause.
        fragment.superOnPause();
    }

    @Override
    public void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentStopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onStopAspect(MyFlutterFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the base onStop.
        fragment.superOnStop();
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyViewStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onDestroyViewAspect(MyFlutterFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the base onDestroyView.
        fragment.superOnDestroyView();
    }

    @Override
    public void onDetach() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDetachStaticPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentStartClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onDetachAspect(MyFlutterFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the base onDetach.
        fragment.superOnDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // hidden is boxed with Conversions.booleanObject because join-point arguments are
            // Objects. The state below boxes it a second time, so the body receives it unboxed
            // again by its reader.
            JoinPoint joinPoint = Factory.makeJP(onHiddenChangedStaticPart, this, this, Conversions.booleanObject(hidden));
            // State order {fragment, boxed hidden, joinPoint} matches onHiddenChangedAspect's
            // parameters.
            Object[] state = {this, Conversions.booleanObject(hidden), joinPoint};
            Hugo.aspectOf().logAndExecute(new FlutterFragmentResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onHiddenChangedAspect(MyFlutterFragment fragment, boolean hidden, JoinPoint joinPoint) {
        // Only forwards the flag to the base onHiddenChanged.
        fragment.superOnHiddenChanged(hidden);
    }

    // The static bodies above reach the base implementations through these.
    private void superOnCreate(Bundle savedInstanceState) {
        // A static method cannot call super, so each base call goes through one of these private
        // instance methods.
        super.onCreate(savedInstanceState);
    }

    private void superOnStart() {
        super.onStart();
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

    private void superOnDestroyView() {
        super.onDestroyView();
    }

    private void superOnDetach() {
        super.onDetach();
    }

    private void superOnHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast never fails
        // at runtime and the original throwable propagates as it is.
        throw (T) thrown;
    }
}
