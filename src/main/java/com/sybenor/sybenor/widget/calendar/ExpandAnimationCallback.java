package com.sybenor.sybenor.widget.calendar;

import android.view.ViewGroup;

import hugo.weaving.DebugLog;

/**
 * Writes each animated height into the month pager's params. The end needs no work because expand
 * showed the month view beforehand.
 */
class ExpandAnimationCallback implements CalendarLayout.AnimationCallback {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimUpdate(int animValue) {
        layoutParams.height = animValue;
        layout.monthViewPager.setLayoutParams(layoutParams);
    }


    final ViewGroup.LayoutParams layoutParams;

    @DebugLog
    @Override
    public void onAnimEnd() {
    }


    ExpandAnimationCallback(CalendarLayout layout, ViewGroup.LayoutParams layoutParams) {
        this.layout = layout;
        this.layoutParams = layoutParams;
    }
}
