package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.study.api.StudyApi
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanBeforeData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodayAfterData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {

    var todayAfterData: StudyCoursePlanTodayAfterData? = null
    var isTodayBeforeLoaded = false

    private var mAdvertList: AdvertData.BeList? = null
    var mAdvertItem: StudyCoursePlanAdvertItem? = null
    var mAdvertPosition = 0

    var isRefreshing = false
    var job: Job? = null
    var firstLoad = true
    var onResumed = true

    var mLoading = MutableLiveData(false)
    var mLoadingBefore = MutableLiveData<Boolean>()
    val mScrollToPosition by lazy { MutableLiveData<Int>() }
    val mTodoTasksData by lazy { MutableLiveData<StudyCoursePlanTodoTaskData>() }

    // Moves a live task to playback preparation once the entry window has closed,
    // or an upcoming course to live once its entry time has been reached.
    fun refreshLiveTaskState(
        taskData: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
        lessonData: StudyCourseCalendarLessonsData.Lesson
    ) {
        when (taskData.state) {
            "WATCH_LIVE" -> {
                // A zero enterClazzEndTime means no end is known, so the task never leaves
                // WATCH_LIVE here.
                if (taskData.enterClazzEndTime > 0L
                    && ClockTimerHelper.getInstance().currentTime > taskData.enterClazzEndTime
                ) {
                    taskData.state = "PLAY_BACK_PREPARE"
                    taskData.stateDesc = "\u56de\u653e\u751f\u6210\u4e2d"
                    // The position can be stale or negative, so only positions inside the
                    // adapter's current range are notified.
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
            "SOON_START_COURSE" -> {
                // Without an explicit entry start, entry opens 30 minutes (1800000 ms) before
                // start. Otherwise the lead is startTime minus enterClazzStartTime. For example, a
                // 10:00 start with a 9:45 entry start gives a 15-minute lead, so the state flips
                // just after 9:45.
                val enterAhead = if (taskData.enterClazzStartTime == 0L) 1800000L
                else taskData.startTime - taskData.enterClazzStartTime
                if (taskData.startTime > 0L
                    && ClockTimerHelper.getInstance().currentTime > taskData.startTime - enterAhead
                ) {
                    taskData.state = "WATCH_LIVE"
                    taskData.stateDesc = "\u53bb\u4e0a\u8bfe"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }

    // Highlights a greyed task once its end time has passed.
    fun refreshGreyTaskState(
        taskData: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
        lessonData: StudyCourseCalendarLessonsData.Lesson
    ) {
        when (taskData.state) {
            "GREY" -> {
                if (taskData.endTime > 0L
                    && ClockTimerHelper.getInstance().currentTime > taskData.endTime
                ) {
                    taskData.state = "HIGHLIGHT"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }

    // Same state transitions as refreshLiveTaskState, applied to the accompanying lesson.
    fun refreshAccompanyTaskState(
        taskData: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
        lessonData: StudyCourseCalendarLessonsData.Lesson
    ) {
        // A null accompany matches no branch, so nothing changes.
        when (taskData.accompany?.state) {
            "WATCH_LIVE" -> {
                if (taskData.accompany.enterClazzEndTime > 0L
                    && ClockTimerHelper.getInstance().currentTime > taskData.accompany.enterClazzEndTime
                ) {
                    taskData.accompany.state = "VIEW_PLAY_BACK"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
            "SOON_START_COURSE" -> {
                // Accompanying lessons default to a 15-minute (900000 ms) entry lead when no entry
                // start is given.
                val enterAhead = if (taskData.accompany.enterClazzStartTime == 0L) 900000L
                else taskData.accompany.startTime - taskData.accompany.enterClazzStartTime
                if (taskData.accompany.startTime > 0L
                    && ClockTimerHelper.getInstance().currentTime > taskData.accompany.startTime - enterAhead
                ) {
                    taskData.accompany.state = "WATCH_LIVE"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }

    // Rotates the advert item only when more than one advert is available.
    fun refreshAdvertItem() {
        val recallResp = mAdvertList?.recallResp
        // A single advert has nothing to rotate to, so the item is left alone.
        if (recallResp != null && recallResp.size > 1) {
            mAdvertItem?.let {
                if (it.adapterPosition in 0 until listAdapter.itemCount) {
                    // Payload 1 requests a partial rebind of the advert item instead of a full
                    // one.
                    listAdapter.notifyItemChanged(it.adapterPosition, 1)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        YLogUtil.logError("onresume1 onResume onHiddenChanged$onResumed")
        if (onResumed) {
            // The first resume shows the loading indicator. Later resumes pass true, so refreshes
            // run without it.
            onRefresh(!firstLoad)
            StatsUtil.onEvent("Study_MyScheduleTab_Click")
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        YLogUtil.logError("onresume1 onPause onHiddenChanged$onResumed")
        // The countdown is stopped only while onResumed is set, matching the condition that
        // started the refresh in onResume.
        if (onResumed) {
            mCountDownTimer.stop()
        }
    }

    fun loadBefore(load: com.scwang.smartrefresh.layout.a.l?) {
        mLoadingBefore.value = true
        launchInViewModel(block = {
            getPlanLessonsTodayBefore()
        })
    }

    fun onRefresh(checkRefresh: Boolean) {
        // A refresh already in flight makes further calls return at once. isRefreshing is cleared
        // only at the end of the launched block.
        if (isRefreshing) return
        isRefreshing = true
        job?.cancel()
        // The three loads run one after another. Loading is cleared only after all of them finish.
        job = launchInViewModel(block = {
            mLoading.value = !checkRefresh
            getCoursePlanTodoTaskData()
            getPlanLessonsTodayAfterData()
            getAdvertData()
            mLoading.value = false
            firstLoad = false
            isRefreshing = false
        })
    }

    suspend fun getPlanLessonsTodayBefore(): RespBody<XueError, StudyCoursePlanBeforeData> {
        val result = withContext(Dispatchers.IO) {
            StudyApi.getPlanLessonsTodayBefore()
        }
        withContext(Dispatchers.IO) {
            // The before-data counts as loaded only when the response carries data. postValue is
            // used because this runs on the IO dispatcher.
            isTodayBeforeLoaded = result.data != null
            mLoadingBefore.postValue(false)
        }
        return result
    }

    private suspend fun getCoursePlanTodoTaskData() {
        val result = withContext(Dispatchers.IO) {
            StudyApi.getCoursePlanTodoTaskData()
        }
        // LiveData.value must be set on the main thread, hence the switch back.
        return withContext(Dispatchers.Main) {
            mTodoTasksData.value = result.data
        }
    }

    private suspend fun getPlanLessonsTodayAfterData() {
        val result = withContext(Dispatchers.IO) {
            StudyApi.getPlanLessonsTodayAfterData()
        }
        return withContext(Dispatchers.Main) {
            todayAfterData = result.data
        }
    }

    private suspend fun getAdvertData() {
        // When the frequency limit blocks this slot, no request is made and mAdvertList keeps its
        // previous value.
        if (!AdFrequencyHelper.isAllowed(AppConstants.TITLE_BAR_LEFT_CODE)) {
            return
        }
        withContext(Dispatchers.IO) {
            mAdvertList = StudyApi.getAdvertData().data
        }
    }
}
