/*
 * Lets a PtrFrameLayout ask whether a refresh may start, then announce it.
 */
package com.sybenor.sybenor.widget.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header);

    void onRefreshBegin(PtrFrameLayout ptrFrameLayout);
}
