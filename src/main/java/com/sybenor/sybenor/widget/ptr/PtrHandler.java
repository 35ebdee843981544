package com.sybenor.sybenor.widget.ptr;

import android.view.View;

/**
 * Implementations decide whether a refresh may start and react when one begins.
 */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2);

    void onRefreshBegin(PtrFrameLayout ptrFrameLayout);
}
