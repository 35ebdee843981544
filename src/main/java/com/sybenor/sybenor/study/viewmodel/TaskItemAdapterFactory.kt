/*
 * Builds, on each invocation, a RecyclerView adapter that lists a lesson's buddy tasks followed by
 * one closing box row. Item count, view type and binding all read the captured lesson item's task
 * list at the moment they are called, and view types are layout ids that onCreateViewHolder maps
 * to the item's task or box holder.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import kotlin.jvm.functions.Function0

class TaskItemAdapterFactory(
    private val item: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem
) : Function0<RecyclerView.Adapter<RecyclerView.ViewHolder>> {
    override fun invoke(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return createAdapter()
    }
    
    private fun createAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                // One extra row for the box: three tasks give four rows, and missing buddy data or
                // a missing task list gives one row holding only the box.
                return (item.lesson.lessonBuddyData?.tasks?.size ?: 0) + 1
            }
            
            override fun getItemViewType(position: Int): Int {
                val tasksSize = item.lesson.lessonBuddyData?.tasks?.size ?: 0
                // Positions 0 to size-1 are tasks and the final position is the box; with three
                // tasks, position 3 gets the box layout.
                return if (position < tasksSize) {
                    R.layout.xue_stu_study_plan_task_item_task
                } else {
                    R.layout.xue_stu_study_plan_task_item_box
                }
            }
            
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    R.layout.xue_stu_study_plan_task_item_task -> {
                        item.StudyPlanTaskItemTask(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        ))
                    }
                    R.layout.xue_stu_study_plan_task_item_box -> {
                        item.StudyPlanTaskItemBox(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        ))
                    }
                    else -> {
                        // Any other view type falls back to a task holder, inflating whatever
                        // layout id was passed in.
                        item.StudyPlanTaskItemTask(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        ))
                    }
                }
            }
            
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                    is StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask -> {
                        // Task holders are only created for positions below the task count, so
                        // this index normally falls inside the list.
                        val task = item.lesson.lessonBuddyData?.tasks?.get(position)
                        if (task != null) {
                            holder.bind(item.lesson.lessonBuddyData!!, task)
                            // The holder is set as the binding variable and pending bindings run
                            // at once, so the row shows the new data before it is drawn.
                            holder.mItemItemBinding.setVariable(92, holder)
                            holder.mItemItemBinding.executePendingBindings()
                        }
                    }
                    is StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox -> {
                        // The box binds data only when buddy data exists, but its binding variable
                        // is set and executed either way.
                        item.lesson.lessonBuddyData?.let { holder.bindData(it) }
                        holder.mItemItemBinding.setVariable(91, holder)
                        holder.mItemItemBinding.executePendingBindings()
                    }
                }
            }
        }
    }
}
