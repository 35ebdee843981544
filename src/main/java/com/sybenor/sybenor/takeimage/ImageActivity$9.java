package com.sybenor.sybenor.takeimage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.utils.Utils;

class ImageActivity$9 implements View.OnClickListener {
    final ImageActivity activity;

    ImageActivity$9(ImageActivity activity) {
        this.activity = activity;
    }


    /**
     * The arrow's text doubles as the state. "∧" means the comment is shown, so a click hides it
     * and flips the arrow.
     */
    @Override
    public void onClick(View v) {
        if (Utils.isStringEquals("∧", activity.arrowUp.getText().toString())) {
            activity.arrowUp.setText("V");
            activity.commentView.setVisibility(View.GONE);
        } else {
            activity.arrowUp.setText("∧");
            activity.commentView.setVisibility(View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
