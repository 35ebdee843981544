package com.sybenor.sybenor.mine.component.widget.views;

/**
 * Implemented to hear of WheelView changes. The two ints are passed through unnamed.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int i, int i2);
}
