/*
 * Adapter listing the teachers in the info item's LiveData. Count and binding both read
 * mData.value at call time, so rows follow the current value. Each row inflates the teacher layout
 * into the info item's inner teacher holder, which receives its teacher and is then passed to the
 * layout.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoTeacherItemBinding

class StudyCourseDetailTeacherAdapter internal constructor(
    private val factory: StudyCourseDetailTeacherAdapterFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createTeacherItem(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from createTeacherItem.
        bindTeacherItem(
            holder as StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem,
            position
        )
    }

    /**
     * Zero when the LiveData has no value or teacherList is null.
     */
    override fun getItemCount(): Int = factory.item.mData.value?.teacherList?.size ?: 0

    fun createTeacherItem(
        parent: ViewGroup,
        viewType: Int
    ): StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.study_course_detail_fragment_info_teacher_item,
            parent,
            false
        )
        // The holder is an inner class of the info item, so it is built on the factory's item.
        return factory.item.StudyCourseDetailTeacherItem(binding as StudyCourseDetailFragmentInfoTeacherItemBinding)
    }

    fun bindTeacherItem(
        holder: StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem,
        position: Int
    ) {
        // A missing value or entry binds nothing.
        factory.item.mData.value?.teacherList?.get(position)?.let {
            holder.bindTeacher(it)
            // 57 is the binding variable id that receives the holder
            holder.binding.setVariable(57, holder)
            holder.binding.executePendingBindings()
        }
    }
}
