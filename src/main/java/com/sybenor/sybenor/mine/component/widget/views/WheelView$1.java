package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * WheelView's scrolling listener: start and end are passed on to the wheel's scroll listeners,
 * each step moves the wheel, and when the motion ends the wheel snaps to the nearest item.
 */
class WheelView$1 implements WheelScroller.ScrollingListener {
    private static JoinPoint.StaticPart startJoinPoint;
    private static JoinPoint.StaticPart stepJoinPoint;
    private static JoinPoint.StaticPart stopJoinPoint;
    private static JoinPoint.StaticPart resetJoinPoint;

    final WheelView wheel;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WheelView.java", WheelView$1.class);
        String owner = "com.sybenor.sybenor.mine.component.widget.views.WheelView$1";
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollingStarted", owner, "", "", "", "void"), 60);
        stepJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScroll", owner, "int", "distance", "", "void"), 66);
        stopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollingFinished", owner, "", "", "", "void"), 80);
        resetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJustify", owner, "", "", "", "void"), 90);
    }

    WheelView$1(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onScrollingStarted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startJoinPoint, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1StartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleStart(WheelView$1 listener, JoinPoint joinPoint) {
        listener.wheel.isScrollingPerformed = true;
        listener.wheel.notifyScrollingListenersAboutStart();
    }

    @Override
    public void onScroll(int distance) {
        try {
            JoinPoint joinPoint = Factory.makeJP(stepJoinPoint, this, this, Conversions.intObject(distance));
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1StepClosure(new Object[]{this, Conversions.intObject(distance), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A drag further than the wheel's height stops the motion there.
     */
    static final void handleStep(WheelView$1 listener, int distance, JoinPoint joinPoint) {
        WheelView wheel = listener.wheel;
        wheel.doScroll(distance);
        int height = wheel.getHeight();
        if (wheel.scrollingOffset > height) {
            wheel.scrollingOffset = height;
            wheel.scroller.stopScrolling();
        } else if (wheel.scrollingOffset < -height) {
            wheel.scrollingOffset = -height;
            wheel.scroller.stopScrolling();
        }
    }

    @Override
    public void onScrollingFinished() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopJoinPoint, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1StopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleStop(WheelView$1 listener, JoinPoint joinPoint) {
        WheelView wheel = listener.wheel;
        if (wheel.isScrollingPerformed) {
            wheel.notifyScrollingListenersAboutEnd();
            wheel.isScrollingPerformed = false;
        }
        wheel.scrollingOffset = 0;
        wheel.invalidate();
    }

    @Override
    public void onJustify() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resetJoinPoint, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1ResetClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Scrolls back by the leftover offset so an item sits exactly in the middle.
     */
    static final void handleReset(WheelView$1 listener, JoinPoint joinPoint) {
        WheelView wheel = listener.wheel;
        if (Math.abs(wheel.scrollingOffset) > 1) {
            wheel.scroller.startScroll(wheel.scrollingOffset, 0);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
