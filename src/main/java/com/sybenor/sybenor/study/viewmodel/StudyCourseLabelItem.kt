/*
 * A RecyclerView row that holds its bound layout, one Label and a Boolean flag, both filled
 * together by setDataAndFlag.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.recyclerview.widget.RecyclerView

import com.sybenor.sybenor.databinding.StudyCourseFragmentLabelItemBinding
import com.sybenor.sybenor.study.model.StudyCourseListData

class StudyCourseLabelItem(val mBinding: StudyCourseFragmentLabelItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Reading mData before setDataAndFlag has run throws UninitializedPropertyAccessException.
     */
    lateinit var mData: StudyCourseListData.StudyCourseData.TaskLabel.Label
    var flag = false

    fun setDataAndFlag(data: StudyCourseListData.StudyCourseData.TaskLabel.Label, flag: Boolean) {
        this.mData = data
        this.flag = flag
    }

}
