/*
 * Builds a RecyclerView adapter over one lesson item's buddy tasks: N tasks give N task rows and
 * then one box row. Layout ids serve as view types, which links getItemViewType to
 * onCreateViewHolder. Binding then dispatches on the holder's class and reads lessonItem.data
 * afresh each time.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem

internal class CreateTaskAdapter(private val lessonItem: StudyCourseTaskLessonItem) : () -> RecyclerView.Adapter<RecyclerView.ViewHolder> {

        override operator fun invoke(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
                return   object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                        override fun getItemCount(): Int {
                                // The count is the number of tasks plus one for the box row. For
                                // example, 3 tasks give 4, while null data, _buddyData or tasks
                                // give 1, so the box row is always present.
                                return lessonItem.data?.run {
                                        _buddyData?.tasks?.size ?: 0
                                }?.let { it + 1 } ?:1
                        }

                        /**
                         * With 3 tasks, positions 0 to 2 are task rows and position 3, the last
                         * one, is the box row. With no tasks, only position 0 exists, and it is a
                         * box row.
                         */
                        override fun getItemViewType(position: Int): Int {
                                val size = lessonItem.data?.run {
                                        _buddyData?.tasks?.size ?: 0
                                }

                                return if (position < (size?: 0)) {
                                        R.layout.xue_stu_study_task_task_item_task
                                } else {
                                        R.layout.xue_stu_study_task_task_item_box
                                }
                        }

                        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                                return when (viewType) {
                                        R.layout.xue_stu_study_task_task_item_task -> {
                                                lessonItem.StudyTaskTaskItemTask(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
                                        }
                                        R.layout.xue_stu_study_task_task_item_box -> {
                                                lessonItem.StudyTaskTaskItemBox(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
                                        }
                                        else -> {
                                                // Unknown view types fall back to a task holder
                                                // inflated from that same id.
                                                lessonItem.StudyTaskTaskItemTask(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
                                        }
                                }
                        }

                        /**
                         * A holder that is neither of the two classes is left unbound.
                         */
                        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                                when (holder) {
                                        is StudyCourseTaskLessonItem.StudyTaskTaskItemTask -> {
                                                lessonItem.data?.run {
                                                        _buddyData?.run {
                                                                // A null in data, _buddyData, tasks or the element
                                                                // at position skips the bind.
                                                                tasks?.get(position)?.run {
                                                                        // The !! re-reads _buddyData, which the enclosing
                                                                        // run has already checked for null.
                                                                        holder.bind(lessonItem.data._buddyData!!, this)
                                                                        // executePendingBindings applies the holder variable
                                                                        // now rather than on the next frame, so a recycled
                                                                        // row does not briefly show the previous item.
                                                                        holder.binding.setVariable(95, holder)
                                                                        holder.binding.executePendingBindings()
                                                                }
                                                        }
                                                }
                                        }
                                        is StudyCourseTaskLessonItem.StudyTaskTaskItemBox -> {
                                                // Box data is bound only when _buddyData exists, but
                                                // the variable and pending bindings below run
                                                // regardless.
                                                lessonItem.data?.run {
                                                        _buddyData?.run {
                                                                holder.bindData(this)
                                                        }
                                                }
                                                holder.run {
                                                        // The box layout takes the holder under variable id
                                                        // 94, while the task row takes it under 95.
                                                        binding.setVariable(94, holder)
                                                        binding.executePendingBindings()
                                                }
                                        }
                                }

                        }
                }
        }
}
