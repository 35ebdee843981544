package com.sybenor.sybenor.takeimage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImageActivity$6 implements View.OnClickListener {
    final ImageActivity activity;

    ImageActivity$6(ImageActivity activity) {
        this.activity = activity;
    }


    /**
     * The close button goes through onBackPressed, which just calls finish.
     */
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
