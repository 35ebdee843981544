package com.sybenor.sybenor.checknettool;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener; it keeps a reference to its activity in order to finish it.
 */
class XueCheckNetWorkActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final XueCheckNetWorkActivity this$0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueCheckNetWorkActivity.java", XueCheckNetWorkActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.checknettool.XueCheckNetWorkActivity$1", "android.view.View", "v",
                "", "void"), 53);
    }

    XueCheckNetWorkActivity$1(XueCheckNetWorkActivity arg1) {
        super();
        this.this$0 = arg1;
    }

    /**
     * Called only through CheckNetBackClickClosure.
     */
    static final void onClickBody(XueCheckNetWorkActivity$1 listener, View v, JoinPoint joinPoint) {
        listener.this$0.finish();
    }

    // Runs the click through the tracing aspect, then reports it to Sensors.
    @Override
    public void onClick(View v) {
        // The click runs through the aspect first. If the body or the aspect throws, the click is
        // never passed to trackViewOnClick.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new CheckNetBackClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
