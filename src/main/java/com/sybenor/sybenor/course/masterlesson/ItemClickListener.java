/*
 * Click listener tied to one holder and one course bean: a click runs holder.handleClick for that
 * bean, then reports the view to the analytics auto-track helper, which is skipped if handleClick
 * throws.
 */
package com.sybenor.sybenor.course.masterlesson;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;

final class ItemClickListener implements View.OnClickListener {
    private final MasterLessonsHolder holder;
    private final CommonCourseBean bean;

    ItemClickListener(MasterLessonsHolder holder, CommonCourseBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        holder.handleClick(bean, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
