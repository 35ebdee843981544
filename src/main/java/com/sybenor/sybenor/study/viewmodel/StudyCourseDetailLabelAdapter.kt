/*
 * Adapter listing the labels of the enter-prepare item held by its factory. Each row inflates the
 * label layout into the view model's label holder. Binding stores the label at that position on
 * the holder and passes the holder to the layout.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBinding

class StudyCourseDetailLabelAdapter internal constructor(private val factory: StudyCourseDetailLabelAdapterFactory)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createLabelItem(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from createLabelItem.
        bindLabelItem(holder as StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem, position)
    }

    /**
     * Zero rows when the labels list is null.
     */
    override fun getItemCount(): Int = factory.item.enterPrepareData.labels?.size ?: 0

    fun createLabelItem(parent: ViewGroup, viewType: Int): StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.study_course_detail_fragment_lable_item,
            parent,
            false
        )
        // The holder is an inner class of the view model, so it is built on the factory's view
        // model.
        return factory.viewModel.StudyCourseDetailLabelItem(binding as StudyCourseDetailFragmentLableItemBinding)
    }

    fun bindLabelItem(holder: StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem, position: Int) {
        // A null entry binds nothing, so a recycled holder keeps its old label.
        factory.item.enterPrepareData.labels?.get(position)?.let {
            holder.labelData = it
            // 53 is the binding variable id that receives the holder
            holder.binding.setVariable(53, holder)
            holder.binding.executePendingBindings()
        }
    }
}
