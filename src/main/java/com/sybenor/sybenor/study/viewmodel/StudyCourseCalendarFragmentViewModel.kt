package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuCalendarAdvertItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuCalendarBannerItemImageItemBinding
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyCalendarBannerData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.widget.BaseBindingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCourseCalendarFragmentViewModel {

    class StudyCourseCalendarLessonItem {
        class StudyCalendarTaskItemTask {
            private var taskData: StudyCourseCalendarTaskData = StudyCourseCalendarTaskData()

            private fun openPlayback(info: RespBody) {

            }

            // Loads the playback info off the main thread, then handles it on the main thread
            suspend fun goPlayback() {
                val resp = withContext(Dispatchers.IO) {
                    StudyRepository.fetchPlayBackInfo(taskData.taskJumMap.clazzRoomId)
                }
                withContext(Dispatchers.Main) {
                    openPlayback(resp)
                }
            }
        }

        class StudyCalendarTaskItemBox {

            private var taskData: StudyCourseCalendarTaskData = StudyCourseCalendarTaskData()

            private fun showBoxRewardDialog(resp: RespBody) {

            }

            // Requests the box reward off the main thread, then shows the result on the main thread
            suspend fun onBoxClick(v: View) {
                val resp = withContext(Dispatchers.IO) {
                    StudyCourseRequests.requestBoxReward(
                            taskData.segmentLessonId,
                            taskData.taskBoxStatus
                    )
                }
                withContext(Dispatchers.Main) {
                    showBoxRewardDialog(resp)
                }
            }

            class DismissClickListener constructor(private val dialog: BaseBindingDialog) : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog is dismissed before the click is reported, so the report does not
                    // run while the dialog is still showing.
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

        }
    }

    class StudyCourseCalendarBannerItem {

        // Endless adapter: positions wrap around the banner list
        val mBannerAdapter by lazy {
            object : RecyclerView.Adapter<StudyCalendarBannerItemImageItem>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCalendarBannerItemImageItem {
                    val itemHolder = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_banner_item_image_item,
                            parent, false)
                    // The cast only holds while this layout generates
                    // XueStuCalendarBannerItemImageItemBinding; a different layout fails here with
                    // ClassCastException.
                    return StudyCalendarBannerItemImageItem(itemHolder as XueStuCalendarBannerItemImageItemBinding)
                }

                override fun onBindViewHolder(holder: StudyCalendarBannerItemImageItem, position: Int) {
                    // mDatas must hold at least one ad before any bind, because getItemCount never
                    // reports zero; with an empty list this modulo divides by zero and throws
                    // ArithmeticException. Example: position 7 with 3 ads gives index 1.
                    val data = mDatas[position % mDatas.size]
                    holder.bindAd(data)
                    // The id must match a variable declared in this layout's binding, otherwise
                    // setVariable returns false and the holder is not bound.
                    holder.binding.setVariable(36, holder)
                    // Applies the bindings now instead of on the next frame, so a recycled view
                    // does not briefly show the previous ad.
                    holder.binding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    // Reporting Integer.MAX_VALUE lets the pager scroll in either direction
                    // practically without reaching an end; the real length is applied by the
                    // modulo in onBindViewHolder.
                    return Integer.MAX_VALUE
                }
            }
        }

        private val mDatas: MutableList<StudyCalendarBannerData.Ad> by lazy {
            mutableListOf<StudyCalendarBannerData.Ad>()
        }

        inner class StudyCalendarBannerItemImageItem constructor(val binding: XueStuCalendarBannerItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindAd(ad: StudyCalendarBannerData.Ad) {

            }
        }

    }

    class StudyCourseCalendarAdvertItem {

        // Endless adapter: positions wrap around the advert list
        val mAdvertAdapter by lazy {
            object : RecyclerView.Adapter<StudyCalendarAdvertItemImageItem>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCalendarAdvertItemImageItem {
                    val itemHolder = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_advert_item_image_item,
                            parent, false)
                    // The cast only holds while this layout generates
                    // XueStuCalendarAdvertItemImageItemBinding.
                    return StudyCalendarAdvertItemImageItem(itemHolder as XueStuCalendarAdvertItemImageItemBinding)
                }

                override fun onBindViewHolder(holder: StudyCalendarAdvertItemImageItem, position: Int) {
                    // Same rule as the banner adapter: an empty mDatas makes this modulo throw,
                    // since the item count never drops to zero.
                    val data = mDatas[position % mDatas.size]
                    holder.bindAd(data)
                    holder.binding.setVariable(35, holder)
                    holder.binding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    return Integer.MAX_VALUE
                }
            }
        }

        private val mDatas: MutableList<AdvertData.BeList.AdInfo> by lazy {
            mutableListOf<AdvertData.BeList.AdInfo>()
        }

        inner class StudyCalendarAdvertItemImageItem constructor(val binding: XueStuCalendarAdvertItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindAd(ad: AdvertData.BeList.AdInfo) {

            }
        }
    }

}
