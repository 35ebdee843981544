/*
 * Click listener that reports a confirmation to its LicenceView through onLicenceConfirmed, then
 * records the click with the Sensors Data auto-track helper, but only if that call returns
 * normally.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class LicenceConfirmListener implements View.OnClickListener {

    /*package*/LicenceConfirmListener(LicenceView view) {
        this.view = view;
    }

    private final LicenceView view;

    public void onClick(View v) {
        view.onLicenceConfirmed(v);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

}
