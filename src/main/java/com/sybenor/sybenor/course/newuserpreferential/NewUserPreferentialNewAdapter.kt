/*
 * Has the same shape as NewUserPreferentialAdapter, but NewCourseHolderFactory builds each
 * NewUserPreferentialCourse row, and other item types get a null creator.
 */
package com.sybenor.sybenor.course.newuserpreferential

import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter

/**
 * 新新人优惠列表
 */
class NewUserPreferentialNewAdapter :
        BasePageAdapter<NewUserPreferentialCourse>() {

    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        return when (getItem(position)) {
            is NewUserPreferentialCourse -> NewCourseHolderFactory
            else -> null
        }
    }

}
