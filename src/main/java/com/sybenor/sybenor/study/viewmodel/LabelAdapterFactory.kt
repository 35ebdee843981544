/*
 * Builds the adapter that lists one lesson item's task labels. Row count and row data both read
 * item.segmentLessonBean.taskLabel?.labels when each callback runs, so they follow that list. Each
 * row is a view model StudyCourseDetailLabelItem holder that wraps a data binding of the label
 * layout.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBinding

internal class LabelAdapterFactory(
    private val viewModel: StudyCourseDetailFragmentViewModel,
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<RecyclerView.Adapter<RecyclerView.ViewHolder>> {

    override fun invoke(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return createLabelAdapter()
    }

    fun createLabelAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return object : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                return createLabelHolder(parent, viewType)
            }

            /**
             * Every row inflates the same label layout, and attachToParent is false because
             * RecyclerView adds the returned view itself.
             */
            fun createLabelHolder(parent: android.view.ViewGroup, viewType: Int): StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem {
                val binding: StudyCourseDetailFragmentLableItemBinding =
                    androidx.databinding.DataBindingUtil.inflate(
                        android.view.LayoutInflater.from(parent.context),
                        R.layout.study_course_detail_fragment_lable_item,
                        parent,
                        false
                    )
                return viewModel.StudyCourseDetailLabelItem(binding)
            }

            /**
             * If taskLabel or labels is null, the row is left untouched. Otherwise the label at
             * position goes to the holder, and then the binding is flushed at once so the row
             * shows its data before it is laid out.
             */
            fun bindLabel(holder: StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem, position: Int) {
                val data = item.segmentLessonBean.taskLabel?.labels?.get(position)
                data?.let {
                    holder.bindLabelData(it)
                    // 53 is the generated binding variable id for the holder
                    holder.binding.setVariable(53, holder)
                    holder.binding.executePendingBindings()
                }
            }

            override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
                // The cast holds because every holder comes from createLabelHolder.
                bindLabel(holder as StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem, position)
            }

            /**
             * Gives 0 when taskLabel or labels is null, and with three labels, positions 0 to 2
             * are bound.
             */
            override fun getItemCount(): Int {
                return item.segmentLessonBean.taskLabel?.labels?.size ?: 0
            }
        }
    }

}
