/*
 * Every touch and intercept call is handed to Hugo's logAndExecute as a closure that holds this
 * view, the event and an AspectJ join point, and the result comes back as a boxed value. The
 * static advice methods call ViewPager's own handlers through private helpers and turn an
 * IllegalArgumentException into a plain false. Both join point descriptions are built in the
 * static initializer, so they exist before any event arrives.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * ViewPager that survives the "pointerIndex out of range" error ViewPager throws for some
 * multi-touch sequences: such an event is dropped instead of crashing the screen.
 */
public class FixedViewPager extends ViewPager {

    /**
     * Built once per class and reused for every event; each records the method name, its
     * MotionEvent parameter and boolean return so Hugo's log can describe the call.
     */
    private static JoinPoint.StaticPart onTouchEventStaticPart;
    private static JoinPoint.StaticPart onInterceptTouchEventStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FixedViewPager.java", FixedViewPager.class);
        onTouchEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.sybenor.sybenor.widget.FixedViewPager",
                        "android.view.MotionEvent", "ev", "", "boolean"), 27);
        onInterceptTouchEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInterceptTouchEvent", "com.sybenor.sybenor.widget.FixedViewPager",
                        "android.view.MotionEvent", "ev", "", "boolean"), 37);
    }

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // A fresh join point per event carries this view as both this and target, plus the
            // event as its argument.
            JoinPoint joinPoint = Factory.makeJP(onTouchEventStaticPart, this, this, ev);
            // Conversions.booleanValue unboxes the Object returned through the aspect into the
            // boolean the framework expects.
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new FixedViewPagerTouchClosure(
                    new Object[]{this, ev, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow passes any Throwable from the aspect on unchanged, with no RuntimeException
            // wrapped around it.
            throw rethrow(thrown);
        }
    }

    static final boolean onTouchEventAdvice(FixedViewPager pager, MotionEvent ev, JoinPoint joinPoint) {
        try {
            // Returning false when the superclass throws tells the framework this view did not
            // handle the event, so only that event is lost.
            return pager.superOnTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInterceptTouchEventStaticPart, this, this, ev);
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new FixedViewPagerTouchBClosure(
                    new Object[]{this, ev, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean onInterceptTouchEventAdvice(FixedViewPager pager, MotionEvent ev, JoinPoint joinPoint) {
        try {
            // A false here means the pager does not intercept, so the event can still go on to its
            // children.
            return pager.superOnInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Static advice methods cannot use super, so these private helpers expose ViewPager's
     * implementations to them.
     */
    private boolean superOnTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private boolean superOnInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown without being declared;
     * the RuntimeException return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
