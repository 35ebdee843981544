/*
 * Handles the end of the collapse animator. It clears the layout's animating flag so new expand or
 * collapse calls are accepted, then passes the end to the callback, which shows the week view.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class CollapseAnimatorListener extends AnimatorListenerAdapter {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This is cleared before the callback runs, so an expand started from the status listener
        // that showWeekView calls is not ignored; Android also calls onAnimationEnd after a
        // cancel.
        layout.animating = false;
        if (callback != null) {
            callback.onAnimEnd();
        }
    }


    final CalendarLayout.AnimationCallback callback;

    CollapseAnimatorListener(CalendarLayout layout, CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    // The woven onAnimationEnd's body as its closure calls it; hands on to the plain method.
    static final void tracedAnimatorEvent(CollapseAnimatorListener listener, Animator animation, JoinPoint joinPoint) {
        listener.onAnimationEnd(animation);
    }
}
