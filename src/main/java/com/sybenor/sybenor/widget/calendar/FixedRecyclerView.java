/*
 * RecyclerView that runs its normal interception only for gestures starting outside the
 * hide_or_show bar. Each ACTION_DOWN sets ignoreTouch from where the touch lands, and UP or CANCEL
 * set it back to true. While it is false, interception is refused so child views receive the
 * events. As in the other views, onInterceptTouchEvent runs a closure through Hugo's
 * logAndExecute, and interceptTouch holds the logic.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class FixedRecyclerView extends RecyclerView {

    private static JoinPoint.StaticPart onInterceptTouchJoinPoint;

    /**
     * True hands interception to RecyclerView; false refuses it. It starts false, so events before
     * the first ACTION_DOWN are not intercepted.
     */
    private boolean ignoreTouch;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FixedRecyclerView.java", FixedRecyclerView.class);
        onInterceptTouchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInterceptTouchEvent", "com.sybenor.sybenor.widget.calendar.FixedRecyclerView",
                "android.view.MotionEvent", "ev", "", "boolean"), 30);
    }

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInterceptTouchJoinPoint, this, this, ev);
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new FixedRecyclerInterceptClosure(new Object[]{
                    this, ev, joinPoint
            }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean interceptTouch(FixedRecyclerView this_, MotionEvent ev, JoinPoint joinPoint) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches starting on the hide/show bar are left to the child views
                int coorY = (int) ev.getRawY();
                View headerView = this_.findViewById(R.id.hide_or_show);
                int[] location = new int[2];
                if (headerView != null) {
                    headerView.getLocationOnScreen(location);
                }
                // Same strict band as in FixPtrLayout: from the bar's top on screen to that top
                // plus common_60. If the bar isn't found, the band starts at screen Y 0.
                if (coorY > location[1] && coorY < location[1] + this_.getContext().getResources().getDimensionPixelSize(R.dimen.common_60)) {
                    this_.ignoreTouch = false;
                } else {
                    this_.ignoreTouch = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting at gesture end restores normal interception until the next ACTION_DOWN
                // decides again.
                this_.ignoreTouch = true;
                break;
        }
        // The flag holds across moves, so every event in a gesture gets the same treatment as its
        // ACTION_DOWN.
        if (this_.ignoreTouch) {
            return this_.super$onInterceptTouchEvent(ev);
        }
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static interceptTouch access to RecyclerView's own interception.
     */
    private boolean super$onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
