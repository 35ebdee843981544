/*
 * Drives an expand on the month pager by writing each frame's height into the layout params that
 * expand read from the pager and setting them back. The month pager is already visible when the
 * animation starts, so nothing is left to do at the end.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.ViewGroup;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class ExpandAnimationCallback implements CalendarLayout.AnimationCallback {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimUpdate(int animValue) {
        // Heights run from the start height up to maxHeight, e.g. 120 to 600 when expand was
        // called with anim and minHeight is 120.
        layoutParams.height = animValue;
        layout.monthViewPager.setLayoutParams(layoutParams);
    }


    final ViewGroup.LayoutParams layoutParams;

    /**
     * Left empty because expand switched to the month view before animating.
     */
    @DebugLog
    @Override
    public void onAnimEnd() {
    }


    ExpandAnimationCallback(CalendarLayout layout, ViewGroup.LayoutParams layoutParams) {
        this.layout = layout;
        this.layoutParams = layoutParams;
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onChanged(ExpandAnimationCallback callback, int animValue, JoinPoint joinPoint) {
        callback.onAnimUpdate(animValue);
    }

    static final void onFinish(ExpandAnimationCallback callback, JoinPoint joinPoint) {
        callback.onAnimEnd();
    }
}
