/*
 * Creates NewUserPreferentialNewCourseHolder instances when a RecyclerView adapter looks up the
 * creator for a row. It inflates the new-user course layout from the parent's context.
 */
package com.sybenor.sybenor.course.newuserpreferential

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder

internal object NewCourseHolderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
    override fun create(group: ViewGroup): BaseRecyclerViewHolder<*>? {
        return createNewCourseHolder(group)
    }

    private fun createNewCourseHolder(parent: ViewGroup): NewUserPreferentialNewCourseHolder {
        // The parent is passed with attachToRoot false, so the layout params can be resolved while
        // the RecyclerView attaches the row itself.
        return NewUserPreferentialNewCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_season_course_new_user_preferential_new, parent, false))
    }
}
