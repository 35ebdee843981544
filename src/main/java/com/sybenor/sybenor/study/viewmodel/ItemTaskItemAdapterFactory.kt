/*
 * Builds, on invoke, a RecyclerView adapter with one row per task in the lesson item's buddy data,
 * followed by one trailing box row. The item count and the view type are both derived from the
 * task list size. The view type, which is a layout id, picks the inner holder class of the lesson
 * item that is inflated and how it is bound. Binding reads the lesson item's data again on every
 * call.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem

class ItemTaskItemAdapterFactory(private val lessonItem: StudyCourseCalendarLessonItem) : () -> Any {
    override fun invoke(): Any {
        return createAdapter()
    }

    fun createAdapter() = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // The +1 is the box row. Three tasks give four rows, and a missing or empty task list
            // gives only the box.
            return (lessonItem.lessonData?.lessonBuddyData?.tasks?.size ?: 0) + 1
        }

        override fun getItemViewType(position: Int): Int {
            val taskSize = lessonItem.lessonData?.lessonBuddyData?.tasks?.size ?: 0
            when {
                // Positions 0 through taskSize-1 are task rows, and the last position, equal to
                // taskSize, gets the box layout.
                position < taskSize -> return R.layout.xue_stu_study_calendar_task_item_task
                else -> return R.layout.xue_stu_study_calendar_task_item_box
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.xue_stu_study_calendar_task_item_box -> {
                    lessonItem.StudyCalendarTaskItemBox(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), viewType, parent, false
                        )
                    )
                }
                R.layout.xue_stu_study_calendar_task_item_task -> {
                    lessonItem.StudyCalendarTaskItemTask(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), viewType, parent, false
                        )
                    )
                }
                else -> {
                    lessonItem.StudyCalendarTaskItemTask(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), viewType, parent, false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask) {
                // A task holder only comes from the task view type, so position is below the task
                // count here. A null task leaves the row unbound.
                lessonItem.lessonData?.lessonBuddyData?.tasks?.get(position)?.let {
                    // The !! relies on the safe-call chain just above having found lessonBuddyData
                    // non-null.
                    holder.bind(lessonItem.lessonData?.lessonBuddyData!!, it)
                    // data-binding variable id of the task item layout
                    holder.binding.setVariable(38, holder)
                    holder.binding.executePendingBindings()
                }
            } else if (holder is StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox) {
                // The box holder still gets the holder variable and is flushed even when there is
                // no buddy data to bind.
                lessonItem.lessonData?.lessonBuddyData?.let {
                    holder.bindTaskData(it)
                }
                // data-binding variable id of the box item layout
                holder.binding.setVariable(37, holder)
                holder.binding.executePendingBindings()
            }
        }
    }
}
