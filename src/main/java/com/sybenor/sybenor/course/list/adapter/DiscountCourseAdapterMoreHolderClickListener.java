/*
 * Responds to the "more" button by starting the full course list screen and recording a view-all
 * click event; the stored holder and adapter are not read in onClick.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import com.sybenor.sybenor.course.more_list.CourseMoreListActivity;
import com.sybenor.sybenor.tracking.StatsUtil;

class DiscountCourseAdapterMoreHolderClickListener implements View.OnClickListener {
    final DiscountCourseAdapter.DiscountCourseAdapterMoreHolder holder;
    final DiscountCourseAdapter adapter;

    DiscountCourseAdapterMoreHolderClickListener(DiscountCourseAdapter.DiscountCourseAdapterMoreHolder holder, DiscountCourseAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The value 2 is passed unchanged to start, and the view's own context is used to launch.
        CourseMoreListActivity.start(v.getContext(), 2);
        // Unlike the card listener, this tracking call is not wrapped in a try block.
        StatsUtil.onEvent("SelectCourse_DiscountCourse_ViewAll_Click");
    }

    // DiscountMoreClickClosure reaches onClick under this name.
    static void openMoreList(DiscountCourseAdapterMoreHolderClickListener receiver, View v, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(v); }

}
