/*
 * Forwards a tap on a banner page to the adapter's click handling, passing the page position
 * captured at creation, then reports the click to the analytics auto-tracker.
 */
package com.sybenor.sybenor.course.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class CourseBannerClickListener implements View.OnClickListener {
    private final CourseBannerViewpagerAdapter adapter;
    private final int position;

    CourseBannerClickListener(CourseBannerViewpagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onAdClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
