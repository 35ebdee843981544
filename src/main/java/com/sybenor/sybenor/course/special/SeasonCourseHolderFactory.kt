/*
 * Singleton creator that inflates the classic course item layout into a SeasonCourseHolder;
 * SpecialCourseAdapter returns it for every SpecialCourseCourseBean item.
 */
package com.sybenor.sybenor.course.special

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.course.list.season_course.SeasonCourseHolder

/**
 * 课程holder工厂方法
 */
internal object SeasonCourseHolderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
    override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
        return inflateHolder(group)
    }

    fun inflateHolder(parent: ViewGroup): SeasonCourseHolder {
        // With attachToRoot false, the RecyclerView attaches the view itself, while parent still
        // supplies layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.xue_stu_season_course_classic_course_item, parent, false)
        return SeasonCourseHolder(view)
    }
}
