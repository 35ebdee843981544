/*
 * Callback reporting a selected item's view and its position.
 */
package com.sybenor.sybenor.base.listener;

import android.view.View;

public interface ViewPositionCallback {
    void onItemSelected(View view,int position);
}
