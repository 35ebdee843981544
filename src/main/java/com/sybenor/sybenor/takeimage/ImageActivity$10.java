package com.sybenor.sybenor.takeimage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImageActivity$10 implements View.OnClickListener {
    final ImageActivity activity;

    ImageActivity$10(ImageActivity activity) {
        this.activity = activity;
    }


    /**
     * Tapping an image page closes the viewer through the back path, then records the click.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
