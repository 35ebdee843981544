/*
 * Forwards a tap on the open-elsewhere button to CommonPdfFragment.openThirdParty, with the
 * fragment's root view as the anchor, then reports the click to the SensorsData auto-track helper.
 */
package com.sybenor.sybenor.pdf;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class OpenThirdPartyClickListener implements View.OnClickListener {

    private final CommonPdfFragment fragment;
    private final View anchorView;

    OpenThirdPartyClickListener(CommonPdfFragment pdfFragment, View anchor) {
        this.fragment = pdfFragment;
        anchorView = anchor;
    }

    @Override
    public void onClick(View view) {
        fragment.openThirdParty(anchorView, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
