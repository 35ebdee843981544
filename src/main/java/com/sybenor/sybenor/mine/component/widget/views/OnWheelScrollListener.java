/*
 * Callback given the WheelView when its scrolling starts and finishes.
 */
package com.sybenor.sybenor.mine.component.widget.views;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheelView);

    void onScrollingStarted(WheelView wheelView);
}
