/*
 * Click listener that forwards a tap to CommonPdfFragment.closeWarning and then reports it to
 * SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.pdf;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class PdfFragmentClickListener implements View.OnClickListener {
    private final CommonPdfFragment fragment;

    PdfFragmentClickListener(final CommonPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The handler runs before tracking, so an exception here skips trackViewOnClick.
        this.fragment.closeWarning(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
