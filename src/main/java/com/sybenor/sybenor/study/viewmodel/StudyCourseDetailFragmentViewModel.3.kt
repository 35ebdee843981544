package com.sybenor.sybenor.study.viewmodel

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryPlaceItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData
import com.sybenor.sybenor.study.model.StudyCourseDetailTitleData
import com.sybenor.sybenor.study.view.StudyConfirmDialogFragment
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper

class StudyCourseDetailFragmentViewModel : BaseViewModel() {

    companion object {

        private val cornerRadiusPx = TitleBarUtils.dp2px(12f)

        @BindingAdapter("courseDetailHeaderImageHeight")
        @JvmStatic
        fun bindHeaderImageHeight(view: ImageView, height: Int) {
            // Negative heights are ignored. This includes MATCH_PARENT (-1) and WRAP_CONTENT (-2),
            // so neither can be set through this adapter.
            if (height >= 0) {
                view.layoutParams.height = height
                view.requestLayout()
            }
        }

        @BindingAdapter("courseDetailEntryEqualCount", "courseDetailEntryEqualIsDo")
        @JvmStatic
        fun bindEntryEqualState(view: View, count: Int, isDo: Boolean) {
            // The cast throws if the parent is not a ConstraintLayout. Width 0 with weight 1 makes
            // the view share the chain's free space equally with its siblings.
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
                if (count > 0) {
                    it.width = 0
                    it.horizontalWeight = 1f
                } else {
                    it.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    it.horizontalWeight = 0f
                }
                // Gone margins only apply when the constrained neighbour is GONE. When isDo is
                // false, the view is inset by the 12 dp corner radius so it clears the rounded
                // edge.
                it.goneLeftMargin = if (isDo) 0 else cornerRadiusPx
                it.goneRightMargin = if (isDo) 0 else cornerRadiusPx
            }
            view.requestLayout()
        }

        @BindingAdapter("courseDetailItemEqualCount", "courseDetailItemEqualIsDo", "courseDetailItemEqualIndex")
        @JvmStatic
        fun bindItemEqualState(view: View, count: Int, isDo: Boolean, index: String) {
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
                // count == 0 is checked before index, so a zero count always wraps content
                // whatever the index is.
                when {
                    count == 0 -> {
                        it.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        it.goneStartMargin = 0
                        it.goneEndMargin = if (isDo) 0 else cornerRadiusPx
                        it.horizontalWeight = 0f
                    }
                    index == "start" -> {
                        it.width = 0
                        it.goneStartMargin = if (isDo) 0 else cornerRadiusPx
                        it.goneEndMargin = 0
                        it.horizontalWeight = 1f
                    }
                    index == "center" -> {
                        it.width = 0
                        it.goneStartMargin = 0
                        it.goneEndMargin = 0
                        it.horizontalWeight = 1f
                    }
                    index == "end" -> {
                        it.width = 0
                        it.goneStartMargin = 0
                        it.goneEndMargin = if (isDo) 0 else cornerRadiusPx
                        it.horizontalWeight = 1f
                    }
                    else -> {}
                }
            }
            view.requestLayout()
        }

        @BindingAdapter("courseDetailAdvertIsExpand")
        @JvmStatic
        fun bindAdvertExpand(view: View, isExpand: Boolean) {
            view.visibility = if (isExpand) View.VISIBLE else View.GONE
        }

        /**
         * A null position changes nothing but the layout request. A negative position subtracts
         * the status bar height from the current top padding on every call, so padding 80 with a
         * 24 px bar becomes 56, then 32. Left, right and bottom padding are always reset to 0.
         */
        @BindingAdapter("courseDetailListTopPosition")
        @JvmStatic
        fun bindListTopPosition(view: RecyclerView, position: Int?) {
            if (position != null) {
                if (position < 0) {
                    val padding = view.paddingTop - TitleBarUtils.getStatusBarHeight(view.context)
                    view.setPadding(0, padding, 0, 0)
                    (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                } else {
                    view.setPadding(0, 0, 0, 0)
                    (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            }
            view.requestLayout()
        }

        @BindingAdapter("courseDetailEntryIndicatorId")
        @JvmStatic
        fun bindEntryIndicator(view: RecyclerView, indicator: Int) {
            // Branches are tried in order and the first match wins. An indicator of zero or below
            // leaves the layout params untouched.
            when {
                indicator - 1 >= 0 -> {
                    view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.startToStart = R.id.sim_exam
                        it.endToEnd = R.id.study_report
                        it.marginStart = 0
                        it.marginEnd = 0
                        it.goneEndMargin = 0
                        it.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                    }
                }
                indicator + 1 >= 21 -> {
                    view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.startToStart = R.id.courseware
                        it.endToEnd = R.id.sim_exam
                        it.marginStart = 0
                        it.goneEndMargin = 0
                        it.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                    }
                }
                indicator - 21 >= 0 -> {
                    view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.startToStart = cornerRadiusPx
                        it.endToEnd = R.id.study_report
                        it.marginStart = 0
                        it.goneEndMargin = cornerRadiusPx
                        it.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                    }
                }
            }
            view.requestLayout()
        }

    }

    var spaceData: StudyCourseDetailSpaceData? = null
    var infoData: StudyCourseDetailInfoData? = null
    var entryData: StudyCourseDetailEntryData? = null
    private var enterPrepareData: StudyCourseDetailEnterPrepareData? = null
    private var courseListData: StudyCourseDetailCourseListData? = null
    private var courseReportData: StudyCourseDetailCourseReportData? = null
    private var checkChangeData: StudyCourseDetailCheckChangeData? = null

    var loadingFlag = MutableLiveData<Boolean>()
    /**
     * Each LiveData is created on first access through its getter.
     */
    private val mIsShowLoading: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val mIsShowPageShadow: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val mIsShowActionView: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val mIsShowCancelView: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val mItems: Lazy<ArrayList<Any>> = lazy { ArrayList<Any>() }

    /**
     * Reading these lateinit holders through their getters before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infoItem: Lazy<StudyCourseDetailInfoItem>
    private lateinit var entryItem: Lazy<StudyCourseDetailEntryItem>

    private lateinit var advertLiveData: Lazy<MutableLiveData<AdvertData.BeList.AdInfo>>
    private lateinit var mTopCoursePosition: Lazy<MutableLiveData<Int>>
    
    private var mIsInitialized = false

    private lateinit var cornerRadiusLazy: Lazy<Number>

    private lateinit var floatLiveData: Lazy<MutableLiveData<Float>>
    private lateinit var expandLiveData: Lazy<MutableLiveData<Boolean>>
    private fun updateAdvertExpand(view: RecyclerView, rawY: Int) {
        val isExpand = rawY == 0
        val value: AdvertData.BeList.AdInfo? = getAdvertLiveData().value
        // The expand value is written only when an advert with a material URL exists and the state
        // actually flips. This avoids redundant observer notifications while scrolling.
        if (!value?.materialUrl.isNullOrEmpty() && isExpand != getExpandLiveData().value) {
            getExpandLiveData().value = isExpand
        }
    }

    /**
     * List order is info, entry, the prepare title plus data, the course title plus lessons, then
     * the report. Positions are stamped after the list is rebuilt so they match adapter indexes.
     * For example, with no prepare data and two lessons, the title sits at 2, the lessons at 3 and
     * 4, and the report at 5.
     */
    private fun refreshItems() {
        infoData?.let(getInfoItem()::bindInfo)
        entryData?.let(getEntryItem()::bindEntryData)
        getItems().apply {
            clear()
            infoData?.let { add(it) }
            entryData?.let { add(it) }
            enterPrepareData?.let {
                add(StudyCourseDetailTitleData("课前准备"))
                add(it)
            }
            courseListData?.apply {
                segmentLessonBeans?.let {
                    // The course title is added only for a non-empty lesson list. An empty list
                    // adds nothing.
                    if (it.isNotEmpty()) {
                        add(StudyCourseDetailTitleData("我的课程"))
                    }
                    it.forEach { bean -> add(bean) }
                }
            }
            courseReportData?.let { add(it) }
        }.forEachIndexed { index, any ->
            when (any) {
                is StudyCourseDetailSpaceData -> any.adapterPosition = index
                is StudyCourseDetailCourseListData.SegmentLessonBean -> any.adapterPosition = index
                is StudyCourseDetailCourseReportData -> any.adapterPosition = index
            }
        }
        getAdapter().notifyDataSetChanged()
    }

    private fun updateScrollTarget() {
        // This runs once per initialization, because the flag is cleared at the end.
        if (!mIsInitialized) return
        when (courseListData?.indexType) {
            "IN_COURSE" -> {
                var position = spaceData?.adapterPosition
                // If several lessons match the index id, the last one wins. An index id of 0 never
                // matches, so the space item's position is kept.
                courseListData?.segmentLessonBeans?.forEach {
                    if (it.segmentLessonId == courseListData?.indexSegmentLessonId &&
                        courseListData?.indexSegmentLessonId != 0L
                    ) {
                        position = it.adapterPosition
                    }
                }
                getPositionLiveData().value = position
            }
            "AFTER_COURSE" -> {
                // Falls back to the space item when no report has been placed.
                getPositionLiveData().value = courseReportData?.adapterPosition ?: spaceData?.adapterPosition
            }
            else -> {
                getPositionLiveData().value = spaceData?.adapterPosition
            }
        }

        mIsInitialized = false
    }

    private fun syncSystemTime() {
        // A zero or negative system time leaves the clock and the countdown untouched.
        courseListData?.systemTime?.takeIf { it > 0L }?.let {
            ClockTimerHelper.getInstance().startClockAt(it)
            getCountDownTimer().start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the countdown so it does not keep running after the ViewModel is cleared.
        getCountDownTimer().cancel()
    }

    fun onCancelClick(view: View) {
        val courseList = infoData?.courseType
        // Only open courses, matched case-insensitively, get the confirm dialog. A null course
        // type does nothing.
        courseList?.takeIf { "OPEN_COURSE".equals(it, true) }?.let{
            (ActivityUtils3.findActivity(view) as? FragmentActivity)?.let {
                StudyConfirmDialogFragment.newInstance(
                    title = "温馨提示",
                    message = "趣味公开课，精彩不停歇您确定放弃一次免费的学习机会吗？").apply {
                    setOkTextColor(Color.parseColor("#FF6B61"))
                    setConfirmListener(ConfirmCancelCallback(this@StudyCourseDetailFragmentViewModel, view))
                    setDismissListener(object : StudyConfirmDialogFragment.CancelListener {
                        override fun onCancel() {
                            AnalyticsReporter.reportEvent(
                                mPageId = "m_B5q1K98N5V",
                                mEventId = "o_VSPFNnOEKI",
                                isAutoDot = true,
                                mDisposition = "CourseDetail_CancelReservationPopup_Cancel_Click",
                                args =  *arrayOf("${infoData?.productId}", "${infoData?.subject?: ""}"))
                        }
                    })
                    show(it.supportFragmentManager, "unsubscribe")
                }
                // This click event is reported as soon as the dialog is shown, before the user
                // chooses anything.
                AnalyticsReporter.reportEvent(
                    mPageId = "m_B5q1K98N5V",
                    mEventId = "o_TjcY7dZUO9",
                    isAutoDot = true,
                    mDisposition = "CourseDetail_CancelReservation_Click",
                    args =  *arrayOf("${infoData?.productId}", "${infoData?.subject?: ""}"))
            }
        }
    }

    private fun getCornerRadius() = cornerRadiusLazy.value.toInt()

    private fun getCountDownTimer() = countDownTimer.value

    private lateinit var adapter: Lazy<RecyclerView.Adapter<RecyclerView.ViewHolder>>
    private lateinit var countDownTimer: Lazy<CountDownTimerTask>



    fun getLoadingState() = mIsShowLoading.value

    fun getPageShadowState() = mIsShowPageShadow.value

    fun getActionViewState() = mIsShowActionView.value

    fun getCancelViewState() = mIsShowCancelView.value

    fun getItems() = mItems.value

    fun getInfoItem() = infoItem.value

    fun getEntryItem() = entryItem.value

    fun getAdvertLiveData() = advertLiveData.value

    fun getPositionLiveData() = mTopCoursePosition.value

    fun getFloatLiveData() = floatLiveData.value

    fun getExpandLiveData() = expandLiveData.value

    fun getAdapter() = adapter.value

    inner class StudyCourseDetailInfoPlaceItem(mBinding: StudyCourseDetailFragmentInfoPlaceItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val binding = mBinding

        lateinit var mData: StudyCourseDetailInfoData
        fun getBinding() = binding

        fun bindData(data: StudyCourseDetailInfoData) {
            mData = data
        }
    }

    inner class StudyCourseDetailEntryPlaceItem(mBinding: StudyCourseDetailFragmentEntryPlaceItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val binding = mBinding

        lateinit var mData: StudyCourseDetailEntryData
        fun getBinding() = binding

        fun bindData(data: StudyCourseDetailEntryData) {
            mData = data
        }
    }

}
