package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.scwang.smartrefresh.layout.a.l
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {
    var tag : String = "StudyCourseTaskFragmentViewModel"

    var enabled = true

    var isRefreshing = true

    var scrollState = MutableLiveData<Boolean>()

    val mIsShowLoading by lazy { MutableLiveData<Boolean>() }

    private var attached = false

    private var job: Job? = null

    //做一个任务的未开课时钟实况
    fun updateLiveTaskState(taskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask, lessonData: StudyCoursePlanCLessonData) {
        when(taskData?.state){
            "WATCH_LIVE" -> { //观看实况

                // An end time of zero or less means no deadline is known, so the state stays as it
                // is.
                if (taskData.enterClazzEndTime>0) {

                    val currentTime = ClockTimerHelper.getInstance().getClockTime()
                    if (currentTime > taskData.enterClazzEndTime) {
                        // Once moved on, the task no longer matches WATCH_LIVE, so later ticks
                        // leave it alone.
                        taskData.state = "PLAY_BACK_PREPARE"
                        taskData.stateDesc = "回放生成中"
                        val itemCount = commonAdapter.itemCount
                        // Only a position that still lies inside the adapter's current item count
                        // is notified; a negative or stale position leaves the list untouched.
                        if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                            commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                        }

                    }
                }
            }

            "SOON_START_COURSE" -> {

                // Default lead before startTime at which the task opens for class: 30 minutes,
                // 1,800,000 ms.
                var enterClazzBetweenTime = 30*60*1000L
                if (taskData.enterClazzStartTime != 0L){
                    // With an entry time given, the lead is derived from it: startTime 10:00 and
                    // enterClazzStartTime 9:50 give a 10-minute lead instead of the default.
                    enterClazzBetweenTime = taskData.startTime - taskData.enterClazzStartTime
                }

                // A startTime of zero skips the check, since subtracting the lead from it would
                // put every current time past the threshold.
                if (taskData.startTime>0) {

                    val currentTime = ClockTimerHelper.getInstance().getClockTime()
                    if (currentTime > taskData.startTime - enterClazzBetweenTime) {
                        taskData.state = "WATCH_LIVE"
                        taskData.stateDesc = "去上课"
                        val itemCount = commonAdapter.itemCount
                        if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                            commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                        }

                    }
                }
            }
        }
    }

    //做一个任务的置灰时钟实况
    fun updateGreyTaskState(taskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask, lessonData: StudyCoursePlanCLessonData) {
        when(taskData?.state){
           "GREY" -> {
                if (taskData.endTime > 0) {
                    val currentTime = ClockTimerHelper.getInstance().getClockTime()
                    // Greyed tasks become highlighted only strictly after endTime.
                    if (currentTime > taskData.endTime) {
                        taskData.state = "HIGHLIGHT"
                        val itemCount = commonAdapter.itemCount
                        if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                            commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                        }

                    }
                }
            }
        }
    }

    //做一个任务的未开课时钟实况
    fun updateAccompanyState(taskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask, lessonData: StudyCoursePlanCLessonData) {
        taskData?.accompany?.let {
            when(it?.state){

                "WATCH_LIVE" -> { //观看实况

                    if (it.enterClazzEndTime>0) {

                        val currentTime = ClockTimerHelper.getInstance().getClockTime()
                        if (currentTime > it.enterClazzEndTime) {
                            // Accompany lessons go straight to VIEW_PLAY_BACK, with no preparing
                            // step.
                            it.state = "VIEW_PLAY_BACK"
                            val itemCount = commonAdapter.itemCount
                            if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                                commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                            }

                        }
                    }
                }

                "SOON_START_COURSE" -> {
                    // Accompany tasks use a shorter default lead of 15 minutes, 900,000 ms.
                    var enterClazzBetweenTime = 15*60*1000L
                    if (it.enterClazzStartTime!= 0L){
                        enterClazzBetweenTime = it.startTime - it.enterClazzStartTime
                    }

                    if (it.startTime>0) {
                        val currentTime = ClockTimerHelper.getInstance().getClockTime()
                        if (currentTime > it.startTime-enterClazzBetweenTime) {
                            it.state = "WATCH_LIVE"
                            val itemCount = commonAdapter.itemCount
                            if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                                commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                            }

                        }
                    }
                }
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        YLogUtil.logError("$tag onResume mIsVisible " + isRefreshing + " mIsFirstVisible " + enabled)
        if (isRefreshing){
            refreshTasks()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        YLogUtil.logError("$tag onPause mIsVisible " + isRefreshing + " mIsFirstVisible " + enabled)
        // The timer is stopped only under the same flag that allows refreshing on resume.
        if (isRefreshing) {
            countDownTimer.stop()
        }
    }


    fun onRefresh(v: l) {
        scrollState.value = true

        launchInViewModel {
            refreshTasks()
            // refreshTasks returns once the load is launched, so this runs before the data
            // arrives.
            scrollState.value = false
        }
    }

    fun setLoadingTasks(loading:Boolean){
        this.attached = loading
    }

    fun isLoadingTasks() = attached

    fun setRefreshJob(job: Job?){
        this.job = job
    }

    fun getRefreshJob() = job

    fun refreshTasks() {
        // A refresh is skipped while the loading flag is set.
        if (isLoadingTasks()){
            return
        }

        //防止重复，任何时候只允许一个任务存在
        setLoadingTasks(true)
        // The previous job is cancelled before a new one is stored, so at most one load runs at a
        // time.
        job?.cancel()
        setRefreshJob(launchInViewModel {
            getTaskLessonsData()
        })
    }

    //请求任务条
    suspend fun getTaskLessonsData() {
        withContext(Dispatchers.IO){
            // 加载任务课程数据
        }

        withContext(Dispatchers.Main){
            commonAdapter.notifyDataSetChanged()
        }

    }
}
