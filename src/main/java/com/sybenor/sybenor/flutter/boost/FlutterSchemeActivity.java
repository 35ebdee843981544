package com.sybenor.sybenor.flutter.boost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sybenor.sybenor.base.activity.XueBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Opens the Flutter page its intent's scheme uri names (e.g. ".../profile" or
 * ".../common/yq_about_us") through FlutterRouter.openPath, then closes. A new intent while it
 * is on top is handled the same way. Each method runs its body through Hugo's logging aspect.
 */
public class FlutterSchemeActivity extends XueBaseActivity {

    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onNewIntentStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FlutterSchemeActivity.java", FlutterSchemeActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.flutter.boost.FlutterSchemeActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 22);
        onNewIntentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.sybenor.sybenor.flutter.boost.FlutterSchemeActivity",
                        "android.content.Intent", "intent", "", "void"), 29);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            Hugo.aspectOf().logAndExecute(new SchemeActivityCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onCreateAspect(FlutterSchemeActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.openScheme(activity.getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNewIntentStaticPart, this, this, intent);
            Object[] state = {this, intent, joinPoint};
            Hugo.aspectOf().logAndExecute(new SchemeActivityNewIntentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onNewIntentAspect(FlutterSchemeActivity activity, Intent intent, JoinPoint joinPoint) {
        activity.superOnNewIntent(intent);
        activity.setIntent(intent);
        activity.openScheme(intent);
    }

    // An intent without a uri, or a path openPath does not know, opens nothing.
    private void openScheme(Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            FlutterRouter.openPath(this, uri.getPath());
        }
        finish();
    }

    // The static bodies above reach the base implementations through these.
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
