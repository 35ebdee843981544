/*
 * Supplies a RecyclerView adapter for an advert banner through the zero-argument function it
 * implements, so each invoke builds a new adapter. The adapter inflates one data-bound layout per
 * holder and fills each holder from the advert item's bannerInfo list by position.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemImageItemBinding
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem

internal class AdvertAdapterFactory(private val advertItem: StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem) : () -> Any {

    override fun invoke(): Any = createAdapter()

    fun createAdapter(): RecyclerView.Adapter<StudyPlanAdvertItemImageItem> =
        object : RecyclerView.Adapter<StudyPlanAdvertItemImageItem>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyPlanAdvertItemImageItem {
                val binding: XueStuPlanAdvertItemImageItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.xue_stu_plan_advert_item_image_item,
                    parent,
                    false
                )
                // Holders are built as inner instances of advertItem, so each one is tied to that
                // advert item.
                return advertItem.StudyPlanAdvertItemImageItem(binding)
            }

            override fun onBindViewHolder(holder: StudyPlanAdvertItemImageItem, position: Int) {
                // Positions wrap around the data list
                val adInfo: AdvertData.BeList.AdInfo = advertItem.bannerInfo[position % advertItem.bannerInfo.size]
                holder.adInfo = adInfo
                // 87 is the generated data-binding variable id the item is bound to
                holder.mItemBinding.setVariable(87, holder)
                // Applies the binding now rather than on the next frame, so the reused holder
                // shows its new ad at once.
                holder.mItemBinding.executePendingBindings()
            }

            // Endless carousel
            override fun getItemCount(): Int = Int.MAX_VALUE
        }
}
