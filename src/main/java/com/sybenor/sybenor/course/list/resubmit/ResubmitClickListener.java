/*
 * Listener created on every bind with the holder and the item shown at that time; a tap goes
 * through onContentClick first, then is reported to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.sybenor.sybenor.course.list.resubmit;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class ResubmitClickListener implements View.OnClickListener {
    private final CourseResubmitHolder holder;
    private final CourseReSubmitItemBody body;

    ResubmitClickListener(CourseResubmitHolder holder, CourseReSubmitItemBody body) {
        this.holder = holder;
        this.body = body;
    }

    @Override
    public void onClick(View v) {
        holder.onContentClick(body, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
