/*
 * Turns a click in the confirm dialog into onConfirmAgreed on the YoungLicenceDialog given at
 * construction, then records the click for analytics.
 */
package com.sybenor.sybenor.licence.young;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class YoungLicenceDialogClickListener implements View.OnClickListener {
    private final YoungLicenceDialog dialog;

    YoungLicenceDialogClickListener(YoungLicenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs after the forward and is skipped if it throws.
        dialog.onConfirmAgreed(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
