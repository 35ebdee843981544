package com.sybenor.sybenor.mine.component.widget.views;

import android.database.DataSetObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Watches WheelView's adapter: a change rebuilds the rows, an invalidation also drops the
 * recycled ones.
 */
class WheelView$2 extends DataSetObserver {
    private static JoinPoint.StaticPart changedJoinPoint;
    private static JoinPoint.StaticPart invalidatedJoinPoint;

    final WheelView wheel;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WheelView.java", WheelView$2.class);
        String owner = "com.sybenor.sybenor.mine.component.widget.views.WheelView$2";
        changedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", owner, "", "", "", "void"), 30);
        invalidatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInvalidated", owner, "", "", "", "void"), 40);
    }

    WheelView$2(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onChanged() {
        try {
            JoinPoint joinPoint = Factory.makeJP(changedJoinPoint, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView2StartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleStart(WheelView$2 observer, JoinPoint joinPoint) {
        observer.wheel.invalidateWheel(false);
    }

    @Override
    public void onInvalidated() {
        try {
            JoinPoint joinPoint = Factory.makeJP(invalidatedJoinPoint, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView2StopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleStop(WheelView$2 observer, JoinPoint joinPoint) {
        observer.wheel.invalidateWheel(true);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
