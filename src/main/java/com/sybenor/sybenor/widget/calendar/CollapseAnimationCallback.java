package com.sybenor.sybenor.widget.calendar;

import android.widget.FrameLayout;

import hugo.weaving.DebugLog;

class CollapseAnimationCallback implements CalendarLayout.AnimationCallback {
    final CalendarLayout layout;

    @DebugLog
    @Override
    public void onAnimUpdate(int animValue) {
        layoutParams.height = animValue;
        layout.monthViewPager.setLayoutParams(layoutParams);
    }


    final FrameLayout.LayoutParams layoutParams;
    @DebugLog
    @Override
    public void onAnimEnd() {
        // The week pager is swapped in only here, so the month pager stays visible while it
        // shrinks to minHeight.
        layout.showWeekView();
    }


    CollapseAnimationCallback(CalendarLayout layout, FrameLayout.LayoutParams layoutParams) {
        this.layout = layout;
        this.layoutParams = layoutParams;
    }
}
