/*
 * Listens for scroll and fling gestures for a WheelScroller. onScroll and onFling box their
 * arguments into a join point and a state array, then hand a closure to the Hugo aspect, which
 * proceeds into handleScroll or handleFling. handleScroll only returns true. handleFling starts a
 * fling on the scroller and posts message 0, so WheelScroller's handler polls the animation and
 * reports deltas. The static join point parts are built once in the static initializer, before
 * either callback runs.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private static JoinPoint.StaticPart scrollStaticPart;
    private static JoinPoint.StaticPart flingStaticPart;
    final WheelScroller wheelScroller;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WheelScroller.java", GestureListener.class);
        scrollStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScroll", "com.sybenor.sybenor.mine.component.widget.views.WheelScroller$1",
                "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:distanceX:distanceY", "",
                "boolean"), 176);
        flingStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFling", "com.sybenor.sybenor.mine.component.widget.views.WheelScroller$1",
                "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:velocityX:velocityY", "",
                "boolean"), 180);
    }

    GestureListener(WheelScroller wheelScroller) {
        this.wheelScroller = wheelScroller;
    }

    // Woven by AspectJ: handleScroll runs through the Hugo aspect.
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollStaticPart, this, this,
                    new Object[]{e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY)});
            Hugo hugo = Hugo.aspectOf();
            // Slot order must match what WheelScrollerScrollClosure reads: listener, both events,
            // the two boxed distances, then the join point.
            Object[] state = {this, e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new WheelScrollerScrollClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true without acting; drag deltas reach the listener from raw move events in
     * WheelScroller.handleTouchEvent.
     */
    static final boolean handleScroll(GestureListener gestureListener, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint joinPoint) {
        return true;
    }

    // Woven by AspectJ: handleFling runs through the Hugo aspect.
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            JoinPoint joinPoint = Factory.makeJP(flingStaticPart, this, this,
                    new Object[]{e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY)});
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new WheelScrollerFlingClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean handleFling(GestureListener gestureListener, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
        // The fling starts at y 0, so lastScrollY must be 0 for the handler's first delta to be
        // measured from the same origin.
        gestureListener.wheelScroller.lastScrollY = 0;
        // The velocity is negated and the handler subtracts current from last y, so deltas keep
        // the drag's sign. With velocityY 1000 the fling heads to negative y, and currY -20 gives
        // a delta of 0 - (-20) = 20, positive like a downward drag. The y bounds sit near the int
        // limits.
        gestureListener.wheelScroller.scroller.fling(0, gestureListener.wheelScroller.lastScrollY, 0, (int) (-velocityY), 0, 0, -2147483647, Integer.MAX_VALUE);
        WheelScroller.sendScrollerMessage(gestureListener.wheelScroller, 0);
        // True makes the detector report the up as handled, so handleTouchEvent skips its
        // immediate justify; justify follows when the fling's message loop ends.
        return true;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are unchecked, so the original throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
