/*
 * Hosts TestwebFragment under a toolbar whose title comes from a string resource, and can be
 * started from any Context. Its onActivityResult goes through the Hugo aspect's logAndExecute,
 * which runs ActivityResultClosure and so dispatchActivityResult. That method calls the superclass
 * handler and then passes the same result to every fragment in the support fragment manager. This
 * is how TestwebFragment receives the scan results it requested through this activity.
 */
package com.sybenor.sybenor.testweb;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.BaseToolBarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：测试webActivity
 */
public class TestwebActivity extends BaseToolBarActivity {

    /**
     * Built once in the static initializer and shared by every onActivityResult call as the fixed
     * description of that method for its join point.
     */
    private static JoinPoint.StaticPart onActivityResultPart;

    static {
        initStaticParts();
    }

    // Static join point describing the traced onActivityResult
    private static void initStaticParts() {
        Factory factory = new Factory("TestwebActivity.java", TestwebActivity.class);
        onActivityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.testweb.TestwebActivity",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 35);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestwebActivity.class));
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.setting_test_web_title);
    }


    @Override
    protected Fragment createFragment() {
        return TestwebFragment.load();
    }

    static final void dispatchActivityResult(TestwebActivity activity, int requestCode, int resultCode, Intent data,
                                             JoinPoint joinPoint) {
        activity.callSuperOnActivityResult(requestCode, resultCode, data);
        // Forwards the result to each attached fragment, including TestwebFragment. The scan was
        // started on the activity, so its result lands here first.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    // The body runs through the tracing aspect via ActivityResultClosure
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data,
                    joinPoint};
            // The aspect logs and then proceeds into the closure; the state array order must match
            // the casts in ActivityResultClosure.run.
            aspect.logAndExecute(new ActivityResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable, checked or not, leaves unchanged. The
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }

    private void callSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
