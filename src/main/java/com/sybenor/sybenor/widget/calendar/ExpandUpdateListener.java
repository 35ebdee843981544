/*
 * Forwards each expand animator frame to the callback as an int height and sets the layout's
 * animating flag, so repeated expand or collapse calls are ignored while the month pager grows.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.ValueAnimator;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The flag is raised here rather than when the animator starts, so calls made before the
        // first frame arrives are not yet blocked.
        layout.animating = true;
        if (callback != null) {
            callback.onAnimUpdate(((Integer) animation.getAnimatedValue()));
        }
    }


    final CalendarLayout.AnimationCallback callback;



    ExpandUpdateListener(CalendarLayout layout, CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    // The woven onAnimationUpdate's body as its closure calls it; hands on to the plain method.
    static final void onAnimationUpdate(ExpandUpdateListener listener, ValueAnimator animation, JoinPoint joinPoint) {
        listener.onAnimationUpdate(animation);
    }
}
