/*
 * Builds the pager adapter for a free-course item's "more courses" pages, and each invoke makes a
 * new one that reads item.mSplitDatas on every call. Pages map one-to-one onto list entries with
 * no wrap-around. Holders always use the phone layout and are made through the item's inner holder
 * class, which keeps a reference to the item.
 */
package com.sybenor.sybenor.course.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding
import com.sybenor.sybenor.widget.CommonViewPager2Adapter

private class MainCourseTabFreeCourseItemAdapterLambda(
	private val item: MainCourseTabFreeCourseItem
): () -> CommonViewPager2Adapter<RecyclerView.ViewHolder> {
	override operator fun invoke(): CommonViewPager2Adapter<RecyclerView.ViewHolder> {
		return createAdapter()
	}

	/**"更多课程"列表适配器 */
	private fun createAdapter(): CommonViewPager2Adapter<RecyclerView.ViewHolder> {
		return object : CommonViewPager2Adapter<RecyclerView.ViewHolder>() {
			override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
				bindHolder(holder as MainCourseTabFreeCourseMoreItemItem, position)
			}

			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
				return createHolder(parent, viewType)
			}

			override fun getItemCount(): Int {
				// A null list reports 0 pages, so bindHolder and its !! are not reached, and an
				// empty list also gives 0.
				return if (item.mSplitDatas.value != null) item.mSplitDatas.value!!.size else 0
			}

			private fun bindHolder(holder: MainCourseTabFreeCourseMoreItemItem, position: Int) {
				// Page 2 binds entry 2 directly, and a null entry skips binding for that page.
				val data = item.mSplitDatas.value!![position]
				data?.let {
					holder.bindData(it)
					// executePendingBindings applies the holder variable at once instead of on the
					// next frame.
					holder.mBinding.setVariable(15, holder)
					holder.mBinding.executePendingBindings()
				}
			}

			private fun createHolder(parent: ViewGroup, viewType: Int): MainCourseTabFreeCourseMoreItemItem {
				// The cast throws ClassCastException if the inflated binding is of another class.
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					LayoutInflater.from(parent.context),
					R.layout.main_course_tab_phone_fragment_free_course_item_more_item,
					parent,
					false
				) as MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding
				return item.MainCourseTabFreeCourseMoreItemItem(binding)
			}
		}
	}
}
