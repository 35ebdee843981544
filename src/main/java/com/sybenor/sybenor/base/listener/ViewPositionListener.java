/*
 * Callback reporting a clicked item's view and its position.
 */
package com.sybenor.sybenor.base.listener;

import android.view.View;

public interface ViewPositionListener {
    void onItemClick(View view,int position);
}
