package com.sybenor.sybenor.licence;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Forwards a tap to the dialog's onUserTitleClick, then records it for tracking.
 */
final class LicenceDialogClickListener implements View.OnClickListener {

    /*package*/LicenceDialogClickListener(LicenceDialog dialog) {
        this.dialog = dialog;
    }

    private final LicenceDialog dialog;


    public void onClick(View view) {
        dialog.onUserTitleClick(view);

        // Tracking is skipped if onUserTitleClick throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
