/*
 * Forwards each collapse animator frame to the callback as an int height, and marks the layout as
 * animating on each frame so expand and collapse ignore calls until the end listener clears the
 * flag.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.ValueAnimator;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.animating = true;
        if (callback != null) {
            // The animator was built with ofInt, so the animated value is an Integer and unboxes
            // to the frame's height.
            callback.onAnimUpdate(((Integer) animation.getAnimatedValue()));
        }
    }


    final CalendarLayout.AnimationCallback callback;


    CollapseUpdateListener(CalendarLayout layout, CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }


    // The woven onAnimationUpdate's body as its closure calls it; hands on to the plain method.
    static final void tracedAnimationUpdate(CollapseUpdateListener listener, ValueAnimator animation, JoinPoint joinPoint) {
        listener.onAnimationUpdate(animation);
    }
}
