/*
 * Supplies SeasonCourseHolder instances, inflated from the classic course item layout.
 * NewUserPreferentialAdapter returns this factory as the row creator for each course item.
 */
package com.sybenor.sybenor.course.newuserpreferential

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.course.list.season_course.SeasonCourseHolder

internal object SeasonCourseHolderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
    override fun create(group: ViewGroup): BaseRecyclerViewHolder<*>? {
        return createCourseHolder(group)
    }

    private fun createCourseHolder(parent: ViewGroup): SeasonCourseHolder {
        // Inflating against the parent without attaching lets the RecyclerView apply the parent's
        // layout params and add the row when it is ready.
        return SeasonCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_season_course_classic_course_item, parent, false))
    }
}
