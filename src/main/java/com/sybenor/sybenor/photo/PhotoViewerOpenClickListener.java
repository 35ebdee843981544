/*
 * Click listener on the open button: it calls onOpenThirdPartyClick, which ends in
 * openFileWithExternalApp, then reports the click for analytics.
 */
package com.sybenor.sybenor.photo;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class PhotoViewerOpenClickListener implements View.OnClickListener {
    private final PhotoViewerActivity activity;

    PhotoViewerOpenClickListener(final PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // This runs before tracking, so an exception here skips trackViewOnClick.
        this.activity.onOpenThirdPartyClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
