/*
 * Feeds an endlessly scrolling RecyclerView of advert images. Every row is an image holder built
 * on the factory's advertItem from an inflated data-binding layout. Binding wraps the row position
 * onto that item's adverts list.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuPlancAdvertItemImageItemBinding

class StudyPlanCAdvertAdapter(val factory: AdvertAdapterLambda) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Reports Int.MAX_VALUE so scrolling effectively never ends. The shown content comes from
        // the modulo in bindImageHolder.
        return Int.MAX_VALUE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createImageHolder(parent, viewType)
    }


    fun createImageHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem {
        val advertItem = factory.advertItem
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.xue_stu_planc_advert_item_image_item,
            parent,
            false
        )
        val xueStuPlancAdvertItemImageItemBinding = inflate as XueStuPlancAdvertItemImageItemBinding
        // The holder is an inner class, so it is constructed on advertItem and stays tied to that
        // instance.
        val advert =
            advertItem.StudyPlanCAdvertItemImageItem(xueStuPlancAdvertItemImageItemBinding)

        return advert
    }


    // Endless carousel: positions wrap around the advert list
    fun bindImageHolder(holder: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem,position:Int) {

        val advertItem = factory.advertItem
        val adverts = advertItem.adverts
        // For example, position 7 with 3 adverts maps to index 1, so the list repeats in order.
        val adindex = position % adverts.size
        val any = adverts[adindex]
        holder.bindAdInfo(any as AdvertData.BeList.AdInfo)
        // Puts the holder into the layout's binding variable. executePendingBindings then applies
        // it at once, so a recycled row does not briefly show its previous advert.
        holder.binding.setVariable(88,holder)
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only image holders are ever created, so this cast matches every row.
        val imageItemViewHolder =
            holder as StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem
        bindImageHolder(imageItemViewHolder,position)
    }
}
