/*
 * Paged adapter for SpecialCourseCourseBean items that picks a view holder creator per position.
 */
package com.sybenor.sybenor.course.special

import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter

/**
 * 名师课堂
 */
class SpecialCourseAdapter : BasePageAdapter<SpecialCourseCourseBean>() {
    override fun getCreator(i: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        // Any item that is not a SpecialCourseCourseBean, including null, yields no creator.
        return when (getItem2(i)) {
            is SpecialCourseCourseBean -> SeasonCourseHolderFactory
            else -> null
        }
    }
}
