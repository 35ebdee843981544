package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData
import com.sybenor.sybenor.study.model.StudyCourseDetailTitleData
import com.sybenor.sybenor.widget.TickCountDownTimer

class StudyCourseDetailFragmentViewModel: BaseViewModel() {

    /**
     * Must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: StudyCourseDetailActivityViewModel

    var spaceData: StudyCourseDetailSpaceData? = null
    var infoData: StudyCourseDetailInfoData? = null
    var entryData: StudyCourseDetailEntryData? = null
    private var enterPrepareData: StudyCourseDetailEnterPrepareData? = null
    private var courseListData: StudyCourseDetailCourseListData? = null
    private var courseReportData: StudyCourseDetailCourseReportData? = null
    private var checkChangeData: StudyCourseDetailCheckChangeData? = null

    var loadingFlag = MutableLiveData<Boolean>()
    val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val mIsShowPageShadow: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val mIsShowActionView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val mIsShowCancelView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The adapter reads this list directly, so each change to it must be followed by a matching
     * notify call on mAdapter, or RecyclerView will work from stale counts.
     */
    val mItems: ArrayList<Any> by lazy {
        ArrayList<Any>()
    }


    private val mInfoItem by lazy {
        StudyCourseDetailInfoItem()
    }
    private val mEntryItem by lazy {
        StudyCourseDetailEntryItem()
    }

    val mFloatAdvertData by lazy {
        MutableLiveData<Any>()
    }

    val mTopCoursePosition by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Starts as true, before any data has been loaded.
     */
    private var mIsInitialized: Boolean = true

    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mItems.size
            }

            // Layout ids double as view types.
            override fun getItemViewType(position: Int): Int {
                return when (mItems[position]) {
                    is StudyCourseDetailInfoData -> {
                        R.layout.study_course_detail_fragment_info_place_item
                    }
                    is StudyCourseDetailEntryData -> {
                        R.layout.study_course_detail_fragment_entry_place_item
                    }
                    is StudyCourseDetailSpaceData -> {
                        R.layout.study_course_detail_fragment_space_item
                    }
                    is StudyCourseDetailTitleData -> {
                        R.layout.study_course_detail_fragment_title_item
                    }
                    is StudyCourseDetailEnterPrepareData -> {
                        R.layout.study_course_detail_fragment_enter_prepare_item
                    }
                    is StudyCourseDetailCourseListData.SegmentLessonBean -> {
                        R.layout.study_course_detail_fragment_lesson_item
                    }
                    is StudyCourseDetailCourseReportData -> {
                        R.layout.study_course_detail_fragment_end_lesson_item
                    }
                    else -> {
                        // Any item type not listed above gets view type 0, which falls to the else
                        // branch of onCreateViewHolder.
                        0
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is StudyCourseDetailInfoPlaceItem) {
                    // The holder class comes from getItemViewType for this same position, so the
                    // cast normally succeeds. An item of another type leaves the row unbound.
                    val data = mItems[position] as? StudyCourseDetailInfoData
                    if (data != null) {
                        holder.bindData(data)
                        holder.binding.setVariable(51, this@StudyCourseDetailFragmentViewModel)
                        // Applies the bindings now rather than on the next frame, so a recycled
                        // row never briefly shows the previous item's values.
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailEntryPlaceItem) {
                    val data = mItems[position] as? StudyCourseDetailEntryData
                    if (data != null) {
                        holder.bindData(data)
                        holder.binding.setVariable(49, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailSpaceItem) {
                    val data = mItems[position] as? StudyCourseDetailSpaceData
                    if (data != null) {
                        // The row position is written into the data object on every bind, so it
                        // stays correct only until items are inserted or removed above it and the
                        // row is bound again.
                        data.adapterPosition = position
                        holder.bindSpace(data)
                        holder.binding.setVariable(56, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailTitleItem) {
                    val data = mItems[position] as? StudyCourseDetailTitleData
                    if (data != null) {
                        holder.bindTitle(data)
                        holder.binding.setVariable(58, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailEnterPrepareItem) {
                    val data = mItems[position] as? StudyCourseDetailEnterPrepareData
                    if (data != null) {
                        holder.bindData(data)
                        holder.binding.setVariable(47, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailLessonItem) {
                    val data = mItems[position] as? StudyCourseDetailCourseListData.SegmentLessonBean
                    if (data != null) {
                        // As with space items, this position is refreshed only when the row is
                        // rebound.
                        data.adapterPosition = position
                        holder.bind(data)
                        holder.binding.setVariable(54, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailEndLessonItem) {
                    val data = mItems[position] as? StudyCourseDetailCourseReportData
                    if (data != null) {
                        data.adapterPosition = position
                        holder.bindData(data)
                        holder.binding.setVariable(46, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each branch must match a layout returned by getItemViewType, because the
                // inflated layout is the view type itself.
                return when (viewType) {
                    R.layout.study_course_detail_fragment_info_place_item -> {
                        StudyCourseDetailInfoPlaceItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_entry_place_item -> {
                        StudyCourseDetailEntryPlaceItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_space_item -> {
                        StudyCourseDetailSpaceItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_title_item -> {
                        StudyCourseDetailTitleItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_enter_prepare_item -> {
                        StudyCourseDetailEnterPrepareItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_lesson_item -> {
                        StudyCourseDetailLessonItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_end_lesson_item -> {
                        StudyCourseDetailEndLessonItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    else -> {
                        StudyCourseDetailEnterPrepareItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                }
            }

        }
    }

    /**
     * Converted from 44dp once, on first use, and then reused.
     */
    private val mTitleBarHeight: Int by lazy {
        TitleBarUtils.dpToPx(44f)
    }

    val mTitleChangeRatio by lazy {
        MutableLiveData<Float>()
    }

    val mFloatAdvertIsExpand by lazy {
        MutableLiveData<Boolean>()
    }

    // Ticks once a second for as long as it runs.
    private val mCountDownTimer by lazy {
        // A duration of Long.MAX_VALUE means the timer never reaches its end on its own, so it
        // runs until it is cancelled.
        object: TickCountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The base tick runs before x(), so anything it updates is already current when
                // x() runs.
                super.onTick(millisUntilFinished)
                x()
            }
        }
    }

    companion object {
        /**
         * Converted once, when the companion is first loaded, and shared by all instances.
         */
        private val cornerRadiusPx = TitleBarUtils.dpToPx(12f)

        /**
         * Kept in the companion object, so every instance of this view model reads and writes the
         * same value.
         */
        var listTopPosition: Int = 0
    }
}
