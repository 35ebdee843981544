package com.sybenor.sybenor.study.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBinding
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {

    private var expanded = true
    private var loading = MutableLiveData<Boolean>(false)
    private var refreshing = MutableLiveData<Boolean>()
    private val mItems by lazy {
        ItemsFactory.createItems()
    }

    private lateinit var listAdapter: Lazy<RecyclerView.Adapter<RecyclerView.ViewHolder>>

    inner class StudyCoursePlanLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var lesson: StudyCourseCalendarLessonsData.Lesson
        private lateinit var beforeClazzGameTaskItem: Lazy<StudyPlanTaskItemTask?>
        private lateinit var prepracticeTaskItem: Lazy<StudyPlanTaskItemTask?>
        private lateinit var actionLazy: Lazy<LessonActionHandler>
        private lateinit var emptyAdapter: Lazy<RecyclerView.Adapter<RecyclerView.ViewHolder>>

        inner class StudyPlanTaskItemTask(private val binding: XueStuStudyPlanTaskItemTaskBinding) :
            RecyclerView.ViewHolder(binding.root) {

            lateinit var mLessonData: StudyCourseCalendarTaskData
            lateinit var mTaskData: StudyCourseCalendarTaskData.Task

            var icon: Drawable? = null

            fun bind(
                lessonData: StudyCourseCalendarTaskData,
                taskData: StudyCourseCalendarTaskData.Task
            ) {
                this.mLessonData = lessonData
                this.mTaskData = taskData

                icon = when (taskData.taskType) {
                    "ClAZZ_TIME" -> {
                        R.drawable.study_icon_task_time.getAppDrawable()
                    }
                    "AFTER_CLAZZ_HOMEWORK" -> {
                        R.drawable.study_icon_task_practice.getAppDrawable()
                    }
                    "QUESTION_RIGHT_COUNT" -> {
                        R.drawable.study_icon_task_answer_correctly.getAppDrawable()
                    }
                    "ATTENDANCE_CLASS" -> {
                        R.drawable.study_icon_task_preparate.getAppDrawable()
                    }
                    else -> {
                        R.drawable.study_icon_task_time.getAppDrawable()
                    }
                }

                val trackId = when (mTaskData.taskType) {
                    "LISTEN_CAREFULLY" -> ""
                    "SCORE_IN_CLASS_PRACTICE_60" -> ""
                    "SCORE_IN_CLASS_PRACTICE_90" -> ""
                    "WATCH_THE_REPLAY_CAREFULLY" -> ""
                    "ANSWER_QUESTIONS_CAREFULLY" -> ""
                    else -> ""
                }

                AnalyticsReporter
                    .reportEvent(
                        topic = "",
                        trackId = trackId,
                        backend = true,
                        coursePlanLessonTask = arrayOf(
                            mLessonData.courseId,
                            mLessonData.segmentId,
                            mLessonData.segmentLessonId
                        )
                    )
            }

        fun handleClick(view : View) {
            when (mTaskData.taskStatus) {
                "TASK_REWARDED" -> {
                    ToastUtils.showTitled("", mTaskData.taskDesc)
                }
                "TASK_UN_FINISH" -> {
                    val clockTime = ClockTimerHelper.getInstance().clockTime
                    when (mTaskData.taskType){
                        "LISTEN_CAREFULLY", "ANSWER_QUESTIONS_CAREFULLY" -> {
                           // 听讲
                           // 答题

                            val trackId = if (mTaskData.taskType == "LISTEN_CAREFULLY") "" else ""

                            AnalyticsReporter
                                .reportEvent(
                                    topic = "",
                                    trackId = trackId,
                                    backend = true,
                                    coursePlanLessonTask = arrayOf(
                                        mLessonData.courseId,
                                        mLessonData.segmentId,
                                        mLessonData.segmentLessonId
                                    )
                                )

                            if ( clockTime < mTaskData.taskJumMap.enterClazzStartTime){
                                ToastUtils.showTitled("", mTaskData.taskDesc)
                                return
                            }

                            if (mTaskData.taskType == "ANSWER_QUESTIONS_CAREFULLY"){

                                val enterClazzEndTime = mTaskData.taskJumMap.enterClazzEndTime
                                val settlementEndTime = mTaskData.taskJumMap.settlementEndTime

                                if (enterClazzEndTime <= clockTime && settlementEndTime >= clockTime){
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }
                                if (clockTime > mTaskData.taskJumMap.settlementEndTime){
                                    mTaskData.taskStatus = "TASK_OVER_TIME"
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }

                            } else {

                                if (clockTime > mTaskData.taskJumMap.enterClazzEndTime){
                                    mTaskData.taskStatus = "TASK_OVER_TIME"
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }

                            }

                            if ("live".equals(mTaskData.taskJumMap.clazzRoomType, ignoreCase = true)){
                              watchLive()
                            }

                            AnalyticsReporter
                                .reportEvent(
                                    topic = "",
                                    trackId = "",
                                    backend = true,
                                    eventName = "Coursetask_Subtask_Click",
                                    coursePlanLessonTask = arrayOf(
                                        mTaskData.taskType
                                    )
                                )
                        }
                        "ClAZZ_TIME",
                        "QUESTION_RIGHT_COUNT",
                        "ATTENDANCE_CLASS"
                        -> {
                            // 时间
                            // 正确题目
                            // 出勤课程


                            // Coursetask_Subtask_Click
                            AnalyticsReporter
                                .reportEvent(
                                    topic = "",
                                    trackId = "",
                                    backend = true,
                                    eventName = "Coursetask_Subtask_Click",
                                    coursePlanLessonTask = arrayOf(
                                        mTaskData.taskType
                                    )
                                )

                            if ( clockTime < mTaskData.taskJumMap.enterClazzStartTime){
                                ToastUtils.showNonEmpty("任务还未开始")
                                return
                            }

                            if (clockTime > mTaskData.taskJumMap.enterClazzEndTime){
                                mTaskData.taskStatus = "TASK_OVER_TIME"
                                ToastUtils.showNonEmpty("")
                                return
                            }

                            if ("live".equals(mTaskData.taskJumMap.clazzRoomType, ignoreCase = true)){
                              // 进直播
                              watchLive()
                            }
                        }
                        "SCORE_IN_CLASS_PRACTICE_60",
                        "SCORE_IN_CLASS_PRACTICE_90"
                        -> {
                            // 课中练习-正确率达90%
                            // 课中练习-正确率达60%

                            val trackId = if (mTaskData.taskType == "SCORE_IN_CLASS_PRACTICE_60") "" else ""

                            AnalyticsReporter
                                .reportEvent(
                                    topic = "",
                                    trackId = trackId,
                                    backend = true,
                                    coursePlanLessonTask = arrayOf(
                                        mLessonData.courseId,
                                        mLessonData.segmentId,
                                        mLessonData.segmentLessonId
                                    )
                                )

                            if (clockTime < mTaskData.limitDate){
                                ToastUtils.showTitled("", mTaskData.taskDesc)
                                return
                            }
                            if (mTaskData.taskUrl.isNotEmpty()){
                                RouterManager.getInstance()
                                    .openUrl(
                                        ActivityUtils3.getActivity(view),
                                        mTaskData.taskUrl
                                    )
                            }
                        }
                        "AFTER_CLAZZ_HOMEWORK" -> {

                            AnalyticsReporter
                                .reportEvent(
                                    topic = "",
                                    trackId = "",
                                    backend = true,
                                    eventName = "Coursetask_Subtask_Click",
                                    coursePlanLessonTask = arrayOf(
                                        mTaskData.taskType
                                    )
                                )
                            // 课后作业

                            if (mLessonData.lessonEndTime > clockTime){
                                ToastUtils.showNonEmpty("请上完课后再来完成这个任务吧")
                                return
                            }

                            if (mTaskData.taskUrl.isNotEmpty()){
                                RouterManager.getInstance()
                                        .openUrl(
                                                ActivityUtils3.getActivity(view),
                                                mTaskData.taskUrl
                                        )
                            }
                            return
                        }
                        "WATCH_THE_REPLAY_CAREFULLY" -> {
                            // 看回放


                            AnalyticsReporter
                                    .reportEvent(
                                            topic = "",
                                            trackId = "",
                                            backend = true,
                                            coursePlanLessonTask = arrayOf()
                                    )

                            val nowClazzTime = ClockTimerHelper.getInstance().clockTime

                            if (nowClazzTime < mTaskData.taskJumMap.enterClazzEndTime){
                                ToastUtils.showTitled("", mTaskData.taskDesc)
                                return
                            }

                            watchPlayback()
                            return
                        }
                        else -> {
                            return
                        }
                    }
                }
                "TASK_OVER_TIME" -> {
                    ToastUtils.showTitled("", mTaskData.taskDesc)
                }
                "TASK_FINISH" -> {
                    reward()
                }
            }
        }

            private fun reward() {

                AnalyticsReporter
                        .reportEvent(
                                topic = "",
                                trackId = "",
                                backend = true,
                                eventName = "Coursetask_Recieve_Starfish_Click",
                                coursePlanLessonTask = arrayOf(mLessonData.segmentLessonId,
                                        "",
                                        mTaskData.taskType)
                        )

                this@StudyCoursePlanFragmentViewModel.launchInViewModel({
                    CoursePlanRepository().addCoursePlanTaskStar(
                        StudyCourseAddPlanScoreData(taskId = mTaskData.taskId)
                    )
                })
            }
        }
    }
}
