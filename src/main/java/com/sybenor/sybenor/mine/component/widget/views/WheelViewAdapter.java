/*
 * Supplies a wheel's items as strings, their count and a maximum length.
 */
package com.sybenor.sybenor.mine.component.widget.views;

public interface WheelViewAdapter {
    String getItem(int i);

    int getItemsCount();

    int getMaximumLength();
}
