/*
 * Settings screen built on a toolbar base activity. It takes its toolbar title from
 * R.string.setting and fills its body with a SettingFragment. onCreate runs through the Hugo
 * tracing aspect: a join point built from the static part is packed with the activity and bundle
 * into state for an OnCreateClosure. That closure calls onCreateAdvice, which reaches
 * super.onCreate through superOnCreate. The static start method launches the screen from any
 * context.
 */
package com.sybenor.sybenor.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.BaseToolBarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

@Deprecated
public class SettingActivity extends BaseToolBarActivity {
    /**
     * Set by the static initializer, so it exists before any instance's onCreate runs.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.setting.SettingActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 36);
    }

    public static void start(Context context) {
        // Exceptions from building or starting the intent are caught, so start returns quietly
        // when the launch fails.
        try {
            Intent intent = new Intent(context, SettingActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.setting);
    }

    @Override
    protected Fragment createFragment() {
        return SettingFragment.Companion.newInstance();
    }

    static final void onCreateAdvice(SettingActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super, so the base onCreate is reached through the private
        // superOnCreate bridge.
        activity.superOnCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The method body runs through the Hugo tracing aspect.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            Hugo hugo = Hugo.aspectOf();
            // The order must match the indexes OnCreateClosure reads: activity, bundle, join
            // point.
            Object[] state = {this, savedInstanceState, joinPoint};
            hugo.logAndExecute(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets onCreate rethrow any Throwable, checked or not, without declaring it or wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
