package com.sybenor.sybenor.takeimage;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImageActivity$12 implements DialogInterface.OnClickListener {
    final ImageActivity activity;

    ImageActivity$12(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the save entry; the other entry only dismisses. Both choices are tracked.
        if (which == 0) {
            activity.saveImage();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
