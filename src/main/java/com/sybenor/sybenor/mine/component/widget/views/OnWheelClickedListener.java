/*
 * Callback receiving the clicked WheelView and one int value.
 */
package com.sybenor.sybenor.mine.component.widget.views;

public interface OnWheelClickedListener {
    void onClicked(WheelView wheelView, int i);
}
