package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData
import com.sybenor.sybenor.study.view.StudyChangeDialogFragment
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.H5UrlUtils

/**
 * View model behind the study course detail fragment.
 */
class StudyCourseDetailFragmentViewModel : BaseViewModel() {

    companion object {
        /** Measured height of the header view */
        var listTopPosition = 0

        val cornerRadiusPx = TitleBarUtils.dp2px(12f)

    }

    var loadingFlag: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var mActivityViewModel: StudyCourseDetailActivityViewModel

    var spaceData: StudyCourseDetailSpaceData? = null
    var infoData: StudyCourseDetailInfoData? = null
    var entryData: StudyCourseDetailEntryData? = null
    var enterPrepareData: StudyCourseDetailEnterPrepareData? = null
    var courseListData: StudyCourseDetailCourseListData? = null
    var courseReportData: StudyCourseDetailCourseReportData? = null

    var checkChangeData: StudyCourseDetailCheckChangeData? = null

    val mItems by lazy {
        ArrayList<Any>()
    }

    val mIsShowLoading by lazy {
        MutableLiveData<Boolean>()
    }
    val mIsShowActionView by lazy {
        MutableLiveData<Boolean>()
    }
    val mIsShowCancelView by lazy {
        MutableLiveData<Boolean>()
    }

    var mIsInitialized = false

    /**
     * Advances the lesson task states whose time has passed and refreshes the affected rows.
     * Listing order is never changed.
     */
    fun refreshLessonStates() {
        val q = this.courseListData ?: return
        q.segmentLessonBeans?.forEach { lessonData ->
            lessonData.segmentLessonTasks?.forEach { taskData ->
                when (taskData.taskType) {
                    "LIVE_COURSE" -> {
                        updateLiveCourseState(taskData, lessonData)
                    }

                    "LIVE_EXTEND" -> {
                        updateAccompanyState(taskData, lessonData)
                    }

                    "LESSON_REPORT" -> {
                        updateGreyEndState(taskData, lessonData)
                    }

                    "TEACHER_APPRAISE" -> {
                        updateGreyStartState(taskData, lessonData)
                    }

                    else -> { /* do nothing */
                    }
                }
            }
        }
    }

    /**
     * Moves a live course task from soon-start to live, or from live to playback
     */
    private fun updateLiveCourseState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        when (taskData.state) {
            "WATCH_LIVE" -> {
                if (taskData.enterClazzEndTime > 0 && ClockTimerHelper.getInstance().clockTime > taskData.enterClazzEndTime) {
                    taskData.state = "VIEW_PLAY_BACK"
                    taskData.stateDesc =
                        if (lessonData.isEnglishCourse) {
                            ""
                        } else {
                            ""
                        }
                    if (lessonData.taskLabel?.status == "IN_PROGRESS") {
                        lessonData.taskLabel?.desc = ""
                        lessonData.taskLabel?.status = ""
                    }
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }

            "SOON_START_COURSE" -> {
                val waitingTime = if (taskData.enterClazzStartTime == 0L) {
                    30 * 60 * 1000L   // 默认30分钟
                } else {
                    taskData.startTime - taskData.enterClazzStartTime
                }
                if (taskData.startTime > 0 && ClockTimerHelper.getInstance().clockTime > (taskData.startTime - waitingTime)) {
                    taskData.state = "WATCH_LIVE"
                    taskData.stateDesc =
                        if (lessonData.isEnglishCourse) {
                            ""
                        } else {
                            ""
                        }
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Moves the accompanying live task from soon-start to live, or from live to playback
     */
    fun updateAccompanyState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        taskData.accompany?.apply {
            when (taskData.accompany.state) {
                "WATCH_LIVE" -> {
                    if (taskData.accompany.enterClazzEndTime > 0 && ClockTimerHelper.getInstance().clockTime > taskData.accompany.enterClazzEndTime) {
                        taskData.accompany.state = "VIEW_PLAY_BACK"
                        if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                            getAdapter().notifyItemChanged(
                                lessonData.adapterPosition
                            )
                        }
                    }
                }

                "SOON_START_COURSE" -> {
                    val waitingTime =
                        if (taskData.accompany.enterClazzStartTime == 0L) {
                            15 * 60 * 1000L   // 默认15分钟
                        } else {
                            taskData.accompany.startTime - taskData.accompany.enterClazzStartTime
                        }
                    if (taskData.accompany.startTime > 0 && ClockTimerHelper.getInstance().clockTime > (taskData.accompany.startTime - waitingTime)) {
                        taskData.accompany.state = "WATCH_LIVE"
                        if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                            getAdapter().notifyItemChanged(
                                lessonData.adapterPosition
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Highlights the lesson report task once the lesson has ended
     */
    private fun updateGreyEndState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        when (taskData.state) {
            "GREY" -> {
                if (lessonData.endTime > 0 && ClockTimerHelper.getInstance().clockTime > lessonData.endTime) {
                    taskData.state = "HIGHLIGHT"
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Highlights the teacher appraisal task once the lesson has started
     */
    private fun updateGreyStartState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        when (taskData.state) {
            "GREY" -> {
                if (lessonData.startTime > 0 && ClockTimerHelper.getInstance().clockTime > lessonData.startTime) {
                    taskData.state = "HIGHLIGHT"
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }

    fun onBackClick(view: View) {
        ActivityUtils3.getActivity(view)?.onBackPressed()
    }

    fun onChangeClick(view: View) {
        (ActivityUtils3.getActivity(view) as? FragmentActivity)?.let { activity ->
            var infoData = infoData ?: return
            var checkChangeData = checkChangeData ?: return
            StudyChangeDialogFragment.newInstance(infoData, checkChangeData)
                .show(activity.supportFragmentManager, "change_dlg")

            AnalyticsReporter.reportEvent(
                eventValue = "",
                pageId = "",
                appendPublic = true,
                params = *arrayOf(
                    LoginSessionManager.getStudentId().toString(),
                    mActivityViewModel.courseId.toString()
                )
            )
        }
    }


    fun onAdvertClick(view: View) {
        getAdvertLiveData().value?.let {
            if (it.jumpUrl.isEmpty()) return

            RouterManager.getInstance().openUrlWithTitle(
                ActivityUtils3.getActivity(view), it.jumpUrl, H5UrlUtils.buildYqdnaParam(it.buriedPointData?.yqdna)
            )
            StatsUtil.reportAdEvent(it.buriedPointData, 1)
        }
    }

    fun onDataRetry() {
        getAdvertData(false)
        AnalyticsReporter.reportEvent(
            eventValue = "",
            pageId = "",
            appendPublic = true,
            params = *arrayOf(
                LoginSessionManager.getStudentId().toString(),
                mActivityViewModel.courseId.toString()
            )
        )
    }

    fun startLoading() {
        mIsShowLoading.postValue(true)
        loadAll(true)
    }

    fun onRefresh(refreshLayout: RefreshLayout) {
        loadingFlag.value = true
        resetState()
        loadAll(canClick = false)
    }

    fun loadAll(canClick: Boolean) {
        getDetailList()
        getAdvertData(canClick)
    }

    /**
     * Reset-able state
     */
    private fun resetState() {
        listTopPosition = 0
        mIsInitialized = true
    }

    /**
     * Records the header's measured height
     */
    fun measureHeader(titleView: View) {
        val height = titleView.measuredHeight
        if (listTopPosition != height && height > 0) {
            listTopPosition = height
            titleView.postDelayed({
                getPageShadowState().postValue(false)
            }, 1000L)
        }
    }

    // region Data fetch methods

    /**
     * Get course detail list data
     */
    private fun getDetailList() {
        launchInViewModel {
            StudyCourseDetailModel.fetchDetailList(this@StudyCourseDetailFragmentViewModel)
        }
    }

    /**
     * Loads the class change check data for the course types that allow a change
     */
    private fun getCheckChangeData() {

        this.checkChangeData = null

        val isFinish = infoData?.let {
            it.status == 3 || it.status == 4
        } ?: false

        if (isFinish) {
            mIsShowActionView.value = false
        } else {
            val isLowPrice =
                infoData?.let { it.courseType.equals("LOW_PRICE_CLAZZ", ignoreCase = true) }
                    ?: false
            val isDynamic =
                infoData?.let { it.courseType.equals("LONG_TERM_CLAZZ", ignoreCase = true) }
                    ?: false

            val isProject =
                infoData?.let { it.courseType.equals("PROJECT_COURSE", ignoreCase = true) }
                    ?: false

            val isDrainage =
                infoData?.let { it.courseType.equals("DRAINAGE_COURSE", ignoreCase = true) }
                    ?: false

            if (isLowPrice || isDynamic || isProject || isDrainage) {
                launchInViewModel {
                    StudyCourseDetailModel.getCheckChangeData(this@StudyCourseDetailFragmentViewModel)
                }
            } else {
                mIsShowActionView.value = false
            }
        }
    }

    private fun loadOpenCourseFlag() {
        val isFinish = infoData?.let {
            it.status == 3 || it.status == 4
        } ?: false

        if (isFinish) return

        val result = infoData?.let { it.courseType.equals("OPEN_COURSE", ignoreCase = true) }
            ?: false
        mIsShowCancelView.value = result
    }

    /**
     * Get ad data
     */
    private fun getAdvertData(canClick: Boolean) {
        if (canClick) {
            if (AdFrequencyHelper.canRequest(AppConstants.ORDER_TAB_CODE)) {
                launchInViewModel {
                    StudyCourseDetailModel.getAdvertData(this@StudyCourseDetailFragmentViewModel)
                }
            }
        } else {
            launchInViewModel {
                StudyCourseDetailModel.getAdvertData(this@StudyCourseDetailFragmentViewModel)
            }
        }
    }

    // endregion

    fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateHeaderAlpha(recyclerView)
    }

    fun onAdvertScroll(recyclerView: RecyclerView, dy: Int) {
        updateAdvertExpand(recyclerView, dy)
    }

    // region Header alpha update

    /**
     * Updates the header change ratios from the offset of the item at position 1.
     * The info item uses listTopPosition - cornerRadiusPx, the entry item uses the corner radius.
     */
    private fun updateHeaderAlpha(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        if (1 < firstPosition) {
            getFloatLiveData().value = 1f
            getInfoItem().getHeaderInfoChangeRatio().value = 1f
            getEntryItem().getHeaderEntryChangeRatio().value = 1f
        } else if (1 > lastPosition) {
            getFloatLiveData().value = 0f
            getInfoItem().getHeaderInfoChangeRatio().value = 0f
            getEntryItem().getHeaderEntryChangeRatio().value = 0f
        } else {
            layoutManager.findViewByPosition(1)?.top?.let { top ->

                //info Item
                if (Int.MIN_VALUE <= top && top < 0) {
                    // Position above screen
                    getFloatLiveData().value = 1f
                    getInfoItem().getHeaderInfoChangeRatio().value = 1f
                } else if (0 <= top && top <= listTopPosition - cornerRadiusPx) {
                    // Position within screen
                    val alpha =
                        (listTopPosition - cornerRadiusPx - top).toFloat() / (listTopPosition - cornerRadiusPx)
                    getFloatLiveData().value = alpha

                    getInfoItem().getHeaderInfoChangeRatio().value =
                        (getFloatLiveData().value!! * 1.4f).coerceAtMost(1f)

                } else if ((listTopPosition - cornerRadiusPx) <= top && top < Int.MAX_VALUE) {
                    // Position below screen
                    getFloatLiveData().value =
                        0f
                    getInfoItem().getHeaderInfoChangeRatio().value =
                        0f
                }

                // entryItem
                if (Int.MIN_VALUE <= top && top < 0) {
                    // Position above screen
                    getEntryItem().getHeaderEntryChangeRatio().value =
                        1f
                } else if (0 <= top && top <= getCornerRadius()) {
                    // Position within screen
                    if (getCornerRadius() == 0) {
                        return
                    }
                    getEntryItem().getHeaderEntryChangeRatio().value =
                        ((getCornerRadius() - top).toFloat() / getCornerRadius().toFloat()).coerceAtLeast(
                            0f
                        ).coerceAtMost(1f)
                } else if (getCornerRadius() <= top && top < Int.MAX_VALUE) {
                    // Position below screen
                    getEntryItem().getHeaderEntryChangeRatio().value =
                        0f
                }

            }
        }
    }

    // endregion

}
