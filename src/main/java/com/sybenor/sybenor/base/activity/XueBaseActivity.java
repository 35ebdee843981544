/*
 * Base activity that sends the lifecycle callbacks, the transition animations, the system bar
 * config lookup and the tint controller creation through Hugo's logAndExecute advice. Each of
 * these entry points builds a JoinPoint from its static part and packs this and its arguments into
 * an Object[]. It then gives the advice a closure whose run calls back a static method in this
 * class that holds the real body. onCreate records a start time, tints the status bar, calls the
 * superclass, paints the background, sets up the title bar and pushes the activity on
 * ActivityStack. onDestroy removes it again. The tintController field is shared by the system bar
 * methods and stays null until updateSystemBarTint runs.
 */
package com.sybenor.sybenor.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.activity.BaseFragmentActivity;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.SystemBarTintController;
import com.sybenor.sybenor.utils.SystemBarTintManager;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class XueBaseActivity extends BaseFragmentActivity {
    /**
     * Static join point descriptions, one per advised method, filled once by initStaticParts in
     * the class initializer before any instance can pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart onPauseStaticPart;
    private static JoinPoint.StaticPart onBackPressedStaticPart;
    private static JoinPoint.StaticPart finishAnimationStaticPart;
    private static JoinPoint.StaticPart startAnimationStaticPart;
    private static JoinPoint.StaticPart systemBarConfigStaticPart;
    private static JoinPoint.StaticPart tintControllerStaticPart;
    private static JoinPoint.StaticPart onDestroyStaticPart;
    /**
     * Replaced on every updateSystemBarTint call and null before the first one; in that case
     * setSystemBarTinted and restoreSystemBar do nothing and getStatusBarHeight returns 0.
     */
    private SystemBarTintController tintController;
    /**
     * When true by the time handleOnCreate runs, its own updateSystemBarTint(true) call is
     * skipped.
     */
    protected boolean systemBarInitialized;
    /**
     * When true, handleOnCreate leaves the decor view background as it is instead of painting
     * xue_common_background_color.
     */
    protected boolean skipDefaultBackground = false;
    /**
     * Wall-clock milliseconds taken at the start of handleOnCreate; 0 until then.
     */
    public long startTimeMillis = 0L;

    static {
        initStaticParts();
    }

    // Describes the woven methods for the around advice.
    private static void initStaticParts() {
        // The modifier strings "4", "1" and "2" are the java.lang.reflect.Modifier values for
        // protected, public and private, matching how each described method is declared.
        Factory factory = new Factory("XueBaseActivity.java", XueBaseActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.base.activity.XueBaseActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 40);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "", "void"), 54);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "", "void"), 74);
        onBackPressedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "", "void"), 86);
        finishAnimationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "overrideFinishAnimation", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "",
                "void"), 130);
        startAnimationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "overrideStartAnimation", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "", "void"),
                134);
        systemBarConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSystemBarConfig", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "",
                "com.sybenor.sybenor.utils.SystemBarTintManager$SystemBarConfig"), 162);
        tintControllerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createSystemBarTintController", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "",
                "com.sybenor.sybenor.utils.SystemBarTintController"), 195);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.sybenor.sybenor.base.activity.XueBaseActivity", "", "", "", "void"), 200);
    }

    /**
     * Real onCreate body, run by the closure inside the advice. The tint is applied before
     * super.onCreate, and the background and title bar after it. The activity is pushed on
     * ActivityStack last, so if any earlier step throws it is never registered.
     */
    static final void handleOnCreate(XueBaseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.startTimeMillis = System.currentTimeMillis();
        // Skipped when the bar was already set up; passing true asks the controller for a light
        // status bar.
        if (!activity.systemBarInitialized) {
            activity.updateSystemBarTint(true);
        }
        // Goes through the private superOnCreate helper, because a static method cannot call super
        // itself.
        activity.superOnCreate(savedInstanceState);
        if (!activity.skipDefaultBackground) {
            activity.getWindow().getDecorView().setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.xue_common_background_color));
        }
        TitleBarUtils.setupTitleBar(activity);
        ActivityStack aStack = ActivityStack.getInstance();
        aStack.push(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The array order this, savedInstanceState, joinPoint must match the indexes 0, 1 and 2
        // that XueBaseOnCreateClosure.run reads.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new XueBaseOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any Throwable from the advice, checked ones included, leaves unchanged through
            // rethrow even though onCreate declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only forwards to super.onResume; onResume adds nothing here beyond the advice wrapped around
     * this call.
     */
    static final void handleOnResume(XueBaseActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new XueBaseOnResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Acts only when TitleBarUtils.isImmersive is true. It then hides the status and navigation
     * bars and lays the content out behind them, and IMMERSIVE_STICKY lets a swipe bring the bars
     * back for a moment.
     */
    public void applyImmersiveMode() {
        if (TitleBarUtils.isImmersive(this)) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * super.onPause runs first, then AnalyticsReporter ends the page timer.
     */
    static final void handleOnPause(XueBaseActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
        AnalyticsReporter.INSTANCE.reportPageTimeEnd();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new XueBaseOnPauseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * If super.onBackPressed throws IllegalStateException, such as a fragment back stack pop after
     * state was saved, the activity is finished instead; any other exception propagates.
     */
    static final void handleOnBackPressed(XueBaseActivity activity, JoinPoint joinPoint) {
        try {
            activity.superOnBackPressed();
        } catch (IllegalStateException e) {
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new XueBaseOnBackPressedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Any Exception thrown while dispatching a touch is swallowed, and the event is reported as
     * consumed by returning true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The page ids shift only when the launch succeeds: previousPageId takes currentPageId and
     * currentPageId is cleared. A failed launch is printed and swallowed, and the start animation
     * is overridden in both cases.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
            StatsUtil.previousPageId = StatsUtil.currentPageId;
            StatsUtil.currentPageId = null;
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        overrideStartAnimation();
    }

    /**
     * The fragment and requestCode are passed on to super. Launch errors propagate here, unlike in
     * startActivity.
     */
    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        // Same page id shift as in startActivity, reached only if super returned normally.
        StatsUtil.previousPageId = StatsUtil.currentPageId;
        StatsUtil.currentPageId = null;
        overrideStartAnimation();
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish for the closing animation to be replaced,
        // so these two calls keep this order.
        super.finish();
        overrideFinishAnimation();
    }



    //切换fragment, 带隐藏
    protected void switchFragment(int containerId, BaseFragment from, BaseFragment to) {
        // A zero container id or a null target does nothing, while a null from only skips the hide
        // step.
        if ((containerId == 0) || (to == null)) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        if (from != null) {
            trans.hide(from);
        }
        // A fragment that is already added is shown again with its state kept; otherwise it is
        // added to containerId. Hiding from instead of replacing it keeps from attached.
        if (to.isAdded()) {
            trans.show(to);
        } else {
            trans.add(containerId, to);
        }
        // Unlike commit, commitAllowingStateLoss does not throw when called after
        // onSaveInstanceState, but the change can then be lost if state is restored.
        trans.commitAllowingStateLoss();
    }

    public boolean allowFragmentSwitch(Fragment f) {
        return true;
    }

    /**
     * Returning false makes updateSystemBarTint turn tinting off instead of coloring the bar.
     */
    protected boolean isSystemBarTintEnabled() {
        return true;
    }

    /**
     * Closing transition: the new screen slides in from the left and the old one slides out to the
     * right, the reverse of overrideStartAnimation.
     */
    static final void overrideFinishAnimation(XueBaseActivity activity, JoinPoint joinPoint) {
        activity.overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
    }

    protected void overrideFinishAnimation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishAnimationStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new XueBaseFinishAnimationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void overrideStartAnimation(XueBaseActivity activity, JoinPoint joinPoint) {
        activity.overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_from_left);
    }

    protected void overrideStartAnimation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startAnimationStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new XueBaseStartAnimationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * These hooks return color resource ids, not color values; getSystemBarColor uses the Lollipop
     * hook on API 21 and up and this one below it.
     */
    protected int getDefaultSystemBarColor() {
        return R.color.white;
    }

    protected int getLollipopSystemBarColor() {
        return R.color.white;
    }

    /**
     * Builds a new controller on every call. It then either applies getSystemBarColor and
     * lightStatusBar, or turns tinting off when isSystemBarTintEnabled is false.
     */
    public void updateSystemBarTint(boolean lightStatusBar) {
        tintController = createSystemBarTintController();
        if (isSystemBarTintEnabled()) {
            tintController.setStatusBarColor2(this, getSystemBarColor());
            tintController.setLightStatusBar(this, lightStatusBar);
        } else {
            tintController.setStatusBarTintEnabled(false);
        }
    }

    /**
     * Clears the tint through setSystemBarTinted(false), then sets a light status bar; before any
     * updateSystemBarTint both steps are skipped.
     */
    public void restoreSystemBar() {
        setSystemBarTinted(false);
        if (tintController != null) {
            tintController.setLightStatusBar(this, true);
        }
    }


    public void setSystemBarTinted(boolean tinted) {
        if (tintController == null) {
            return;
        }
        // Untinting sets the color to R.color.transparent before tinting is disabled.
        tintController.setStatusBarColor2(this, tinted ? getSystemBarColor() : R.color.transparent);
        tintController.setStatusBarTintEnabled(tinted);
    }

    /**
     * Private but still routed through the advice; whatever the closure's run returns is cast back
     * to SystemBarConfig.
     */
    private SystemBarTintManager.SystemBarConfig getSystemBarConfig() {
        try {
            JoinPoint joinPoint = Factory.makeJP(systemBarConfigStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return (SystemBarTintManager.SystemBarConfig) aspect.logAndExecute(
                    new XueBaseFetchBarConfigClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null while no controller exists, that is before updateSystemBarTint.
     */
    static final SystemBarTintManager.SystemBarConfig getSystemBarConfig(XueBaseActivity activity, JoinPoint joinPoint) {
        SystemBarTintController controller = activity.tintController;
        if (controller != null) {
            return controller.getSystemBarTintConfig();
        }
        return null;
    }

    /**
     * Falls back to 0 whenever getSystemBarConfig yields null.
     */
    public int getStatusBarHeight() {
        SystemBarTintManager.SystemBarConfig config = getSystemBarConfig();
        if (config != null) {
            return config.getStatusBarHeight();
        }
        return 0;
    }

    private int getSystemBarColor() {
        // LOLLIPOP is API 21, so on 21 and above the getLollipopSystemBarColor hook decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getLollipopSystemBarColor();
        }
        return getDefaultSystemBarColor();
    }

    /**
     * Returns a new controller bound to the activity on each call, with no caching.
     */
    static final SystemBarTintController createSystemBarTintController(XueBaseActivity activity, JoinPoint joinPoint) {
        return new SystemBarTintController(activity);
    }

    /**
     * Called from updateSystemBarTint; the advice returns Object, so the result is cast back to
     * SystemBarTintController.
     */
    protected SystemBarTintController createSystemBarTintController() {
        try {
            JoinPoint joinPoint = Factory.makeJP(tintControllerStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return (SystemBarTintController) aspect.logAndExecute(
                    new XueBaseCreateTintControllerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes the activity from ActivityStack before super.onDestroy, the mirror of
     * handleOnCreate, which pushes it after super.onCreate.
     */
    static final void handleOnDestroy(XueBaseActivity activity, JoinPoint joinPoint) {
        ActivityStack.getInstance().removeActivity(activity);
        activity.superOnDestroy();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new XueBaseOnDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as it is, checked
        // or not. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * These superOn helpers let the static handlers reach the superclass versions, which static
     * code cannot call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }
}
