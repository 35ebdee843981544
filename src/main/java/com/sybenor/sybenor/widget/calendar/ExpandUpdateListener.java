package com.sybenor.sybenor.widget.calendar;

import android.animation.ValueAnimator;

import hugo.weaving.DebugLog;

class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Set on every frame, so expand and collapse ignore calls while frames are arriving. A
        // null callback only skips the height update.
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
}
