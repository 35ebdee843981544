/*
 * Handles clicks for one holder and the item bound when the listener was created. onClick passes
 * the click to holder.onItemClick, then reports the view to
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.sybenor.sybenor.course.masterknack;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class MasterKnackClickListener implements View.OnClickListener {

    private final MasterKnackHolder holder;
    private final MasterKnackResponseBody.MasterKnackItemBody item;

    MasterKnackClickListener(MasterKnackHolder holder,  MasterKnackResponseBody.MasterKnackItemBody item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.onItemClick(item, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
