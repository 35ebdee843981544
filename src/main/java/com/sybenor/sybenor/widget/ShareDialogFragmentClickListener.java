/*
 * Click listener that closes the share dialog and then reports the clicked view to the analytics
 * helper.
 */
package com.sybenor.sybenor.widget;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class ShareDialogFragmentClickListener implements View.OnClickListener {

    /**
     * The dialog this listener closes, fixed at construction.
     */
    private final ShareDialogFragment target;

    ShareDialogFragmentClickListener(ShareDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
