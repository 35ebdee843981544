/*
 * Click listener fixed to one holder and MainEmpty item at construction: onClick passes that item
 * and the clicked view to holder.onItemClick, then reports the view to
 * SensorsDataAutoTrackHelper.trackViewOnClick, so a rebound row needs a new listener.
 */
package com.sybenor.sybenor.course.list.holder;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.model.MainEmpty;

final class CourseNewUserOrHotTitleClickListener implements View.OnClickListener {
    private final CourseNewUserOrHotTitleHolder holder;
    private final MainEmpty item;

	CourseNewUserOrHotTitleClickListener(CourseNewUserOrHotTitleHolder holder, MainEmpty item) {
        this.holder = holder;
		this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClick(this.item,view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
