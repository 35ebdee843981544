/*
 * Builds the RecyclerView adapter for an entry section's title row, which shows at most the first
 * four entries of the section's current LiveData list. The adapter reads that value on every call,
 * so list changes appear only once it is notified.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBinding

private class TitleAdapterFactory(private val section: StudyCourseDetailFragmentViewModel.EntrySection) :
    Function0<RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem>> {

    override fun invoke(): RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem> {
        return object : RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem>() {

            override fun onBindViewHolder(
                holder: StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem,
                position: Int
            ) {
                // A null value or list leaves the holder unbound.
                section.dataLiveData.value?.list?.let {
                    val item = it[position]
                    // Passes true here, where the entry adapter passes false, and passes the full
                    // list size even when only four rows show.
                    holder.bindItem(item, true, it.size)
                    holder.binding.setVariable(50, holder)
                    holder.binding.executePendingBindings()
                }
            }

            override fun getItemCount(): Int {
                return section.dataLiveData.value?.list?.let {
                    // Example: seven entries give four rows, indices 0 to 3; three entries give
                    // three rows; no data gives none.
                    if (it.size > 4) 4 else it.size
                } ?: 0
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem {
                val itemBinding = DataBindingUtil.inflate<StudyCourseDetailFragmentTitleEntrySubitemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.study_course_detail_fragment_title_entry_subitem,
                    parent,
                    false
                )
                // Holders are inner-class instances of the section's view model, wrapping the
                // title sub-item layout inflated without attaching it to the parent.
                return section.viewModel.StudyCourseDetailTitleEntrySubItem(itemBinding)
            }
        }
    }
}
