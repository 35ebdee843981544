/*
 * Handles the end of the expand animator. It clears the layout's animating flag, which the update
 * listener sets on each frame, then forwards the end to the callback, whose end step does nothing
 * for expand.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class ExpandAnimatorListener extends AnimatorListenerAdapter {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Without this reset every later expand and collapse call would return early; Android also
        // calls onAnimationEnd after a cancel.
        layout.animating = false;
        if (callback != null) {
            callback.onAnimEnd();
        }
    }


    final CalendarLayout.AnimationCallback callback;


    ExpandAnimatorListener(CalendarLayout layout, CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    // The woven onAnimationEnd's body as its closure calls it; hands on to the plain method.
    static final void onAnimationEnd(ExpandAnimatorListener listener, Animator animation, JoinPoint joinPoint) {
        listener.onAnimationEnd(animation);
    }
}
