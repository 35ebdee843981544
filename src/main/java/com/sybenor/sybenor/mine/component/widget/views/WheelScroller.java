/*
 * Turns touches and programmatic scrolls into integer pixel deltas for a ScrollingListener. Raw
 * moves are reported straight from handleTouchEvent. Flings, via GestureListener, and startScroll
 * animate a Scroller that the handler polls by re-posting its own message. When a code 0 loop
 * ends, finishScrolling requests justify and starts a code 1 loop, and the end of that loop
 * reports scrolling finished. isScrolling keeps the start and finish callbacks to once per
 * session.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WheelScroller {
    public static final int JUSTIFY_MESSAGE = 1;
    private static final int DEFAULT_DURATION = 400;
    private static JoinPoint.StaticPart touchEventStaticPart;
    private final int scrollMessage = 0;
    private final int justifyMessage = 1;
    private Context context;
    /**
     * Scroller y last reported. Each animation starts at 0, so this is reset to 0 before one
     * begins.
     */
    int lastScrollY;
    private float lastTouchY;
    private ScrollingListener listener;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureListener(this);
    private GestureDetector gestureDetector;
    private boolean isScrolling;
    /**
     * Runs on the looper of the thread that built this scroller. Each message advances the
     * Scroller once and re-posts the same code until the Scroller finishes.
     */
    private Handler handler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            WheelScroller.this.scroller.computeScrollOffset();
            int currY = WheelScroller.this.scroller.getCurrY();
            // Last minus current flips the Scroller's sign: startScroll(30) moves y from 0 to 30
            // and delivers deltas totalling -30.
            int delta = WheelScroller.this.lastScrollY - currY;
            WheelScroller.this.lastScrollY = currY;
            if (delta != 0) {
                WheelScroller.this.listener.onScroll(delta);
            }
            // Forces the end once y is within a pixel of the final y, so the loop stops.
            if (Math.abs(currY - WheelScroller.this.scroller.getFinalY()) < 1) {
                WheelScroller.this.scroller.getFinalY();
                WheelScroller.this.scroller.forceFinished(true);
            }
            if (!WheelScroller.this.scroller.isFinished()) {
                WheelScroller.this.handler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                WheelScroller.this.finishScrolling();
            } else {
                WheelScroller.this.notifyScrollingFinished();
            }
        }
    };
    Scroller scroller;

    static {
        initStaticParts();
    }

    public interface ScrollingListener {
        void onJustify();

        void onScroll(int i);

        void onScrollingFinished();

        void onScrollingStarted();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WheelScroller.java", WheelScroller.class);
        touchEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.sybenor.sybenor.mine.component.widget.views.WheelScroller",
                "android.view.MotionEvent", "event", "", "boolean"), 145);
    }

    // Lets GestureListener reach the private sendMessage.
    static void sendScrollerMessage(WheelScroller wheelScroller, int message) {
        wheelScroller.sendMessage(message);
    }

    public WheelScroller(Context context, ScrollingListener listener) {
        // Field initializers run first, so gestureListener and handler already exist here. Long
        // press is turned off, so holding a finger does not fire it.
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        this.gestureDetector.setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.scroller.forceFinished(true);
        this.scroller = new Scroller(this.context, interpolator);
    }

    /**
     * A time of 0 means the 400 ms default. The start y is 0, matching the reset lastScrollY, and
     * sendMessage drops pending messages before posting code 0.
     */
    public void startScroll(int distance, int time) {
        this.scroller.forceFinished(true);
        this.lastScrollY = 0;
        Scroller scroller = this.scroller;
        if (time == 0) {
            time = 400;
        }
        scroller.startScroll(0, 0, 0, distance, time);
        sendMessage(0);
        notifyScrollingStarted();
    }

    public void stopScrolling() {
        this.scroller.forceFinished(true);
    }

    // Woven by AspectJ: the handling in handleTouchEvent runs through the Hugo aspect.
    public boolean onTouchEvent(MotionEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchEventStaticPart, this, this, event);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, event, joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new WheelScrollerTouchClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Down stops any animation and pending messages so
     * the new drag takes over. Moves report the finger delta directly. An up that the detector
     * does not take as a fling starts justify. Always returns true so the gesture keeps arriving.
     */
    static final boolean handleTouchEvent(WheelScroller wheelScroller, MotionEvent event, JoinPoint joinPoint) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                wheelScroller.lastTouchY = event.getY();
                wheelScroller.scroller.forceFinished(true);
                wheelScroller.clearMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchY advances only when a whole pixel is reported, so sub-pixel motion
                // adds up. From 100.0, a move to 100.6 truncates to 0 and is dropped; a later move
                // to 101.2 reports 1.
                int distanceY = (int) (event.getY() - wheelScroller.lastTouchY);
                if (distanceY != 0) {
                    wheelScroller.notifyScrollingStarted();
                    wheelScroller.listener.onScroll(distanceY);
                    wheelScroller.lastTouchY = event.getY();
                    break;
                }
                break;
        }
        // The detector sees every event after the switch. If it does not handle an up, for example
        // when no fling starts, justify begins at once.
        if (!wheelScroller.gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            wheelScroller.finishScrolling();
        }
        return true;
    }

    /**
     * Clearing both codes first replaces any pending loop message with this one.
     */
    private void sendMessage(int message) {
        clearMessages();
        this.handler.sendEmptyMessage(message);
    }

    private void clearMessages() {
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
    }

    private void finishScrolling() {
        this.listener.onJustify();
        // This is posted after onJustify, so any message sent during onJustify is replaced by code
        // 1. That loop ends in notifyScrollingFinished rather than another justify.
        sendMessage(1);
    }

    private void notifyScrollingStarted() {
        if (!this.isScrolling) {
            this.isScrolling = true;
            this.listener.onScrollingStarted();
        }
    }

    void notifyScrollingFinished() {
        if (this.isScrolling) {
            this.listener.onScrollingFinished();
            this.isScrolling = false;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
