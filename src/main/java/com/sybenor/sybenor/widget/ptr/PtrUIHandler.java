package com.sybenor.sybenor.widget.ptr;

/**
 * Told about every step of a pull: reset, prepare, refresh begin and complete, and each move.
 */
public interface PtrUIHandler {

    /**
     * The content is back at the top and the layout is idle again.
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * The content starts to move down from the top.
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);

    void setBarColor(int color);
}
