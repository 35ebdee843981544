/*
 * Passes the vertical fling velocity to WheelView.scrollBy and consumes the event; the horizontal
 * velocity is ignored.
 */
package com.sybelio.library.wheelview.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 惯性滑动手势监听器
 *
 */
final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView loopView;

    LoopViewGestureListener(WheelView loopview) {
        super();
        this.loopView = loopview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
