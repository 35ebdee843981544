/*
 * Shows the entries of the work item's mData list in a RecyclerView. It reads that list through
 * the factory on every count and bind, so the adapter keeps no copy of its own. Each holder is
 * inflated from the pad or the phone layout, chosen by TitleBarUtils.isPad().
 */
package com.sybenor.sybenor.course.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter

class WorkItemAdapter(private val factory: WorkItemAdapterFactory) : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem
        // The list must be set here, because a null value gives a count of 0 and so no binds take
        // place; null entries are skipped.
        factory.workItem.mData.value!![position]?.let {
            holder.bindData(it, position)
            // data binding variable id of the item holder
            holder.mBinding.setVariable(19, holder)
            // Applies the binding now instead of on the next frame, so the row shows the new entry
            // before it is laid out.
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return factory.workItem.run  {
            MainCourseTabWorkItemItem(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                if (TitleBarUtils.isPad()) R.layout.main_course_tab_pad_fragment_work_item_item else R.layout.main_course_tab_phone_fragment_work_item_item, parent, false))
        }
    }

    override fun getItemCount() = factory.workItem.mData.value?.size ?: 0
}
