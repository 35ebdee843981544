package com.sybenor.sybenor.licence;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Forwards a tap to the dialog's onClick (the title view's handler), then records it for tracking.
 */
final class LicenceDialogClickListener implements View.OnClickListener {

    /*package*/LicenceDialogClickListener(LicenceDialog dialog) {
        this.dialog = dialog;
    }

    private final LicenceDialog dialog;


    public void onClick(View view) {
        dialog.onClick(view);

        // Tracking is skipped if onClick throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
