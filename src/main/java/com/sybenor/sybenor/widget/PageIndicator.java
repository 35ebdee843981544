package com.sybenor.sybenor.widget;

/**
 * A view that marks the current page of a pager; the pager binding feeds it the page count and
 * the pager's callbacks.
 */
public interface PageIndicator {

    void setCount(int count);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
