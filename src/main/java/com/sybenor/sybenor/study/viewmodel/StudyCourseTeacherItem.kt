/*
 * RecyclerView view holder that stores the teacher entry given to bindTeacher in mData, writing
 * nothing into the bound views; reading mData before any bind throws.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.databinding.StudyCourseFragmentTeacherItemBinding
import com.sybenor.sybenor.study.model.StudyCourseListData

class StudyCourseTeacherItem(val mBinding: StudyCourseFragmentTeacherItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    lateinit var mData: StudyCourseListData.StudyCourseData.Teacher

    fun bindTeacher(data: StudyCourseListData.StudyCourseData.Teacher) {
        mData = data
    }
}
