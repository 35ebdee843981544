/*
 * Drives a collapse on the month pager: each frame's height is written into the layout params that
 * collapse read from the pager, and when the animation ends the week pager replaces the month
 * pager.
 */
package com.sybenor.sybenor.widget.calendar;

import android.widget.FrameLayout;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class CollapseAnimationCallback implements CalendarLayout.AnimationCallback {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimUpdate(int animValue) {
        // setLayoutParams is called after the write so the pager lays out again at the new height.
        layoutParams.height = animValue;
        layout.monthViewPager.setLayoutParams(layoutParams);
    }


    final FrameLayout.LayoutParams layoutParams;
    @DebugLog
    @Override
    public void onAnimEnd() {
        // Called by CollapseAnimatorListener after it has already cleared the animating flag.
        layout.showWeekView();
    }


    CollapseAnimationCallback(CalendarLayout layout, FrameLayout.LayoutParams layoutParams) {
        this.layout = layout;
        this.layoutParams = layoutParams;
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onScroll(CollapseAnimationCallback callback, int animValue, JoinPoint joinPoint) {
        callback.onAnimUpdate(animValue);
    }

    static final void tracedRun(CollapseAnimationCallback callback, JoinPoint joinPoint) {
        callback.onAnimEnd();
    }
}
