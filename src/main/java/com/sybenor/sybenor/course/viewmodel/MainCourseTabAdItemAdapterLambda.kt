/*
 * Builds a pager adapter for an ad item, and each invoke makes a new one that reads item.mData on
 * every call. With two or more entries it reports Int.MAX_VALUE pages, and page p binds entry p
 * modulo the list size, so the carousel loops. One entry gives one page. Holders are inflated from
 * the pad or phone layout, chosen by TitleBarUtils.isPad().
 */
package com.sybenor.sybenor.course.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem
import com.sybenor.sybenor.widget.CommonViewPager2Adapter

private class MainCourseTabAdItemAdapterLambda(
	private val item: MainCourseTabAdItem
): () -> CommonViewPager2Adapter<RecyclerView.ViewHolder> {
	override operator fun invoke(): CommonViewPager2Adapter<RecyclerView.ViewHolder> {
		return createAdapter()
	}

	private fun createAdapter(): CommonViewPager2Adapter<RecyclerView.ViewHolder> {
		return object : CommonViewPager2Adapter<RecyclerView.ViewHolder>() {
			override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
				bindHolder(holder as MainCourseTabAdItemItem, position)
			}

			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
				return createHolder(parent, viewType)
			}

			override fun getItemCount(): Int {
				// A null or empty list reports 0 pages, so bindHolder, with its !!, is not called
				// in that case.
				return if (item.mData.value != null && item.mData.value!!.size > 0) {
					if (item.mData.value!!.size > 1) Int.MAX_VALUE else 1
				} else { 0 }
			}

			private fun bindHolder(holder: MainCourseTabAdItemItem, position: Int) {
				// For example, page 7 with 3 entries binds entry 1 (7 % 3).
				val data = item.mData.value!![position % item.mData.value!!.size] //轮播实现
				data?.let {
					holder.bindData(it)
					// executePendingBindings applies the new variable at once instead of on the
					// next frame.
					holder.mBinding.setVariable(13, holder)
					holder.mBinding.executePendingBindings()
				}
			}

			private fun createHolder(parent: ViewGroup, viewType: Int): MainCourseTabAdItemItem {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					LayoutInflater.from(parent.context),
					if (TitleBarUtils.isPad()) R.layout.main_course_tab_pad_fragment_ad_item_item else R.layout.main_course_tab_phone_fragment_ad_item_item,
					parent,
					false
				)
				return item.MainCourseTabAdItemItem(binding)
			}
		}
	}
}
