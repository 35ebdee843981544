/*
 * Full-screen host for the splash ad, started by PreLoadManager.showSplashAdOrMain through launch.
 * onCreate and onBackPressed go through the Hugo aspect, whose closures call doOnCreate and
 * doOnBackPressed. doOnCreate turns off system bar tint, sets a container layout and adds the
 * fragment from SplashADFragment.create on a fresh start. Back presses reach an empty body, so
 * this screen cannot be left by pressing back.
 */
package com.sybenor.sybenor.splashad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 启动页-广告
 */
public class SplashADActivity extends XueBaseActivity {

    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onBackPressedStaticPart;

    static {
        initStaticParts();
    }

    // Join point descriptors for the woven methods
    private static void initStaticParts() {
        Factory factory = new Factory("SplashADActivity.java", SplashADActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.splashad.SplashADActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 36);
        onBackPressedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.sybenor.sybenor.splashad.SplashADActivity", "", "", "", "void"), 44);
    }

    /**
     * Returning false opts this screen out of the base class's system bar tint.
     */
    @Override
    protected boolean isSystemBarTintEnabled() {
        return false;
    }

    /**
     * Does nothing for a non-activity context, since the transition override needs an Activity.
     * With clear true, NEW_TASK plus CLEAR_TASK starts the ad as the root of a cleared task; with
     * false it is pushed onto the current task.
     */
    public static void launch(Context context, boolean clear) {
        if (!(context instanceof Activity)) {
            return;
        }

        Intent intent = new Intent(context, SplashADActivity.class);
        if (clear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // After starting, the same stable animation is given for both enter and exit, replacing
        // the default transition.
        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.activity_enter_exit_stable,
                R.anim.activity_enter_exit_stable);
    }

    static final void doOnCreate(SplashADActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The base onCreate runs first, before tint and layout are set.
        activity.superOnCreate(savedInstanceState);

        activity.setSystemBarTinted(false);
        activity.setContentView(R.layout.activity_fragment_layout);
        // On recreation the fragment manager restores the earlier fragment. Adding only when
        // savedInstanceState is null avoids a second copy in the container.
        if (savedInstanceState == null) {
            activity.getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, SplashADFragment.Companion.create())
                    .commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The state order {activity, bundle, join point} matches the indices
            // SplashADCreateClosure reads.
            hugo.logAndExecute(new SplashADCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * super.onBackPressed is never called, so the default finish on back does not happen.
     */
    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedStaticPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            hugo.logAndExecute(new SplashADBackPressClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Back presses are ignored while the ad is shown
    static final void doOnBackPressed(SplashADActivity activity, JoinPoint joinPoint) {
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws any throwable unchanged; the RuntimeException return type only
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
