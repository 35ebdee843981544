/*
 * Adapts a page of NewUserPreferentialCourse items for the holder's nested list and picks
 * SeasonCourseHolderFactory for each position. Positions that hold any other type get a null
 * creator.
 */
package com.sybenor.sybenor.course.newuserpreferential

import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter

/**
 * 新人优惠列表
 */
class NewUserPreferentialAdapter :
        BasePageAdapter<NewUserPreferentialCourse>() {

    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        return when (getItem(position)){
            is NewUserPreferentialCourse -> SeasonCourseHolderFactory
            else -> null
        }
    }

}
