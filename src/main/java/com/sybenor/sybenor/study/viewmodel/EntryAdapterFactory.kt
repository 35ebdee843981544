/*
 * Builds, on demand, the RecyclerView adapter for an entry section's sub-items. Both the item
 * count and the binding read the section's LiveData value each time, and the adapter keeps no copy
 * of it, so the adapter must be notified whenever that value changes.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBinding

private class EntryAdapterFactory(private val section: StudyCourseDetailFragmentViewModel.EntrySection) : Function0<RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem>> {

    override fun invoke(): RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem> {
        return object : RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem>() {

            override fun onBindViewHolder(holder: StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem, position: Int) {
                // The last-row check runs first, so a one-row list is labelled LAST, not FIRST,
                // and a two-row list is FIRST then LAST.
                if (position == itemCount - 1) {
                    holder.setText("LAST")
                } else if (position == 0) {
                    holder.setText("FIRST")
                } else {
                    holder.setText("MIDDLE")
                }
                // If the value or its list is null, the holder gets only its label; otherwise the
                // full list size is passed with the row.
                this@EntryAdapterFactory.section.dataLiveData.value?.list?.let { list ->
                    holder.bindItem(list[position], false, list.size)
                    // Puts the holder into the row's binding and runs pending bindings at once, so
                    // the row is current before it is drawn.
                    holder.binding.setVariable(50, holder)
                    holder.binding.executePendingBindings()
                }
            }

            /**
             * Each holder is an inner-class instance of the section's view model, wrapping the
             * entry sub-item layout inflated without attaching it to the parent.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem {
                val itemBinding = DataBindingUtil.inflate<StudyCourseDetailFragmentEntrySubitemBinding>(LayoutInflater.from(parent.context), R.layout.study_course_detail_fragment_entry_subitem, parent, false)
                return this@EntryAdapterFactory.section.viewModel.StudyCourseDetailEntrySubItem(itemBinding)
            }

            /**
             * Returns 0 while no value or list is set.
             */
            override fun getItemCount(): Int {
                return this@EntryAdapterFactory.section.dataLiveData.value?.list?.let { list ->
                    list.size
                } ?: 0
            }
        }
    }
}
