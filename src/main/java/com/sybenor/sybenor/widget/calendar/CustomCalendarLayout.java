/*
 * Turns vertical drags into expand and collapse steps for a calendar layout found among its
 * children. At each down event onInterceptTouchEvent checks whether the touch falls in a band
 * below the top of the hide-or-show view, and takes over the gesture if so. onTouchEvent then
 * passes each move's step to calendarLayout and, on release, picks expand, collapse or toggle from
 * the whole drag.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sybenor.sybenor.R;
import org.aspectj.lang.JoinPoint;

public class CustomCalendarLayout extends LinearLayout {

    private CalendarLayout calendarLayout;

    private View hideOrShowView;

    private float downY;

    /**
     * Raw Y of the previous event, so each move reports only the step since then.
     */
    private float lastY;

    public CustomCalendarLayout(Context context) {
        super(context);
    }

    public CustomCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCalendarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must exist in the inflated layout, because the touch handlers use these fields
        // without null checks.
        calendarLayout = findViewById(R.id.calendar_layout);
        hideOrShowView = findViewById(R.id.hide_or_show);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the following move and up events coming to this method.
                downY = lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: lastY 500 and raw Y 512 give dt 12 for onDownTouch, while raw Y 490
                // gives -10 and onUpTouch(10).
                float dt = event.getRawY() - lastY;
                if (dt > 0) {
                    calendarLayout.onDownTouch(dt);
                    lastY = event.getRawY();
                    return true;
                } else if (dt < 0) {
                    calendarLayout.onUpTouch((Math.abs(dt)));
                    lastY = event.getRawY();
                    return true;
                }
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: a down at 400 and an up at 460 expands, an up at exactly 400 toggles,
                // and an up at 350 collapses.
                if (event.getRawY() - downY > 0) {
                    calendarLayout.expand(false);
                } else if (event.getRawY() - downY == 0) {
                    calendarLayout.toggle(true);
                } else {
                    calendarLayout.collapse(false);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    boolean inTopRegion = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getRawY();
                int[] location = new int[2];
                hideOrShowView.getLocationOnScreen(location);
                // A touch counts only strictly inside the band; for example, a top of 200 and a
                // height of 180 accept raw Y 201 through 379.
                int headHeight = getContext().getResources().getDimensionPixelSize(R.dimen.common_60);
                if ((int) (ev.getRawY()) > location[1] && (int) (ev.getRawY()) < location[1] + headHeight) {
                    inTopRegion = true;
                } else {
                    inTopRegion = false;
                }

                if (inTopRegion) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return super.onInterceptTouchEvent(ev);
        }

        // A move is taken over only when its gesture began inside the band.
        if (Math.abs(ev.getRawY() - lastY) >= 0 && inTopRegion) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void bindViews(CustomCalendarLayout layout, JoinPoint joinPoint) {
        layout.onFinishInflate();
    }

    static final boolean handleTouchEvent(CustomCalendarLayout layout, MotionEvent event, JoinPoint joinPoint) {
        return layout.onTouchEvent(event);
    }

    static final boolean handleInterceptTouchEvent(CustomCalendarLayout layout, MotionEvent ev, JoinPoint joinPoint) {
        return layout.onInterceptTouchEvent(ev);
    }
}
