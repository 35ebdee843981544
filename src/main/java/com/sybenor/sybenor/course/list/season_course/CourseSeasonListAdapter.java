/*
 * Page adapter for the season course list that gives a holder creator for each CommonCourseBean
 * item. It sets a resource code on the bean from courseType and returns a creator that inflates
 * the classic course item layout.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.view.LayoutInflater;
import android.view.View;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.TabTitleBody;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;

public class CourseSeasonListAdapter extends BasePageAdapter {
    private TabTitleBody tabTitle;
    private int courseType;

    CourseSeasonListAdapter(TabTitleBody tabTitle, int courseType) {
        this.tabTitle = tabTitle;
        this.courseType = courseType;
    }

    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int position) {
        Object item = getItem(position);
        // courseType 2 sets resource to 6 and any other type sets 2; the bean changes on each
        // call. Other item types get null.
        if (item instanceof CommonCourseBean) {
            ((CommonCourseBean) item).resource=courseType==2?6:2;
             return group -> {
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.xue_stu_season_course_classic_course_item, group, false);
                return new SeasonCourseHolder(view);
            };
        }
        return null;
    }
}
