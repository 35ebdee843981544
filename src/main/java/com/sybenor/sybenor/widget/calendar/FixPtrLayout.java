/*
 * Pull-to-refresh layout that tells itself when a gesture starts on the hide_or_show bar and when
 * it ends. onInterceptTouchEvent builds a join point and runs a closure through Hugo's
 * logAndExecute. interceptTouch holds the checks and returns whatever the parent's interception
 * returns, so it adds notifications without changing the answer.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.ptr.PtrClassicFrameLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class FixPtrLayout extends PtrClassicFrameLayout {

    private static JoinPoint.StaticPart onInterceptTouchJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FixPtrLayout.java", FixPtrLayout.class);
        onInterceptTouchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInterceptTouchEvent", "com.sybenor.sybenor.widget.calendar.FixPtrLayout",
                "android.view.MotionEvent", "ev", "", "boolean"), 27);
    }

    public FixPtrLayout(Context context) {
        super(context);
    }

    public FixPtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixPtrLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The single MotionEvent is passed as the join point's only argument.
            JoinPoint joinPoint = Factory.makeJP(onInterceptTouchJoinPoint, this, this, ev);
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new FixPtrInterceptClosure(new Object[]{
                    this, ev, joinPoint
            }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * On ACTION_DOWN the raw screen Y is tested against a band starting at the bar's top on screen
     * and as tall as common_60. On UP or CANCEL onTouchReleased runs. Other actions match no case.
     */
    static final boolean interceptTouch(FixPtrLayout this_, MotionEvent ev, JoinPoint joinPoint) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch starting on the hide/show bar is reported to the layout
                int coorY = (int) ev.getRawY();
                View headerView = this_.findViewById(R.id.hide_or_show);
                int[] location = new int[2];
                // If the bar isn't found, location stays {0, 0}, so the band is measured from the
                // top of the screen.
                if (headerView != null) {
                    headerView.getLocationOnScreen(location);
                }
                // Both bounds are strict. Example with the bar top at 400 and common_60 at 180px:
                // raw Y 450 counts as inside, while 400 and 580 do not.
                if (coorY > location[1] && coorY < location[1] + this_.getContext().getResources().getDimensionPixelSize(R.dimen.common_60)) {
                    this_.onTouchInside();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this_.onTouchReleased();
                break;
        }
        // The parent's interception decides the result in every case.
        return this_.super$onInterceptTouchEvent(ev);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static interceptTouch reach the superclass implementation, which it could not call
     * with super itself.
     */
    private boolean super$onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
