package com.sybenor.sybenor.mine.component.widget.views;

/**
 * Implemented to hear of WheelView changes: the previous and the new current item.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int oldValue, int newValue);
}
