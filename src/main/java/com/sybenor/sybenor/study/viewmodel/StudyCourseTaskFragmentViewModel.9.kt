package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import kotlinx.coroutines.Job

class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {

    private var loadingState = MutableLiveData(false)
    private var isRefreshing = true
    private var job: Job? = null

    inner class StudyCourseTaskLessonItem(itemView: View, private val lazyBinding: Lazy<*>, private val contentView: Lazy<*>) : RecyclerView.ViewHolder(itemView) {
        lateinit var lessonData: StudyCoursePlanCLessonData

        inner class StudyTaskTaskItemTask(itemView: View, private val binding: XueStuStudyTaskTaskItemTaskBinding) : RecyclerView.ViewHolder(itemView) {

            lateinit var mTaskData: StudyCoursePlanCBubbleData.Content.Task
            lateinit var mLessonData: StudyCoursePlanCBubbleData.Content

            fun onTaskClick(v: View) {
                when (mTaskData.taskStatus ?: return) {
                    "TASK_UN_FINISH" -> {
                        // 任务未完成
                        val clockTimerHelper = ClockTimerHelper.getInstance()
                        val systemNowUtcTime = clockTimerHelper.clockTime
                        when (mTaskData.taskType ?: return) {

                            "LISTEN_CAREFULLY", "ANSWER_QUESTIONS_CAREFULLY" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , if (mTaskData.taskType == "LISTEN_CAREFULLY") "" else ""
                                    , true
                                    , value = *arrayOf(mLessonData.courseId, mLessonData.segmentId,
                                    mLessonData.segmentLessonId)
                                )
                                if ((mTaskData.taskJumMap?.enterClazzStartTime
                                        ?: 0L) > systemNowUtcTime) {
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                } else if (mTaskData.taskType == "ANSWER_QUESTIONS_CAREFULLY") {
//                                判断开始结束时间，处于中间值不能做
                                    if ((mTaskData.taskJumMap?.enterClazzEndTime
                                            ?: 0L) <= systemNowUtcTime &&
                                            (mTaskData.taskJumMap?.settlementEndTime
                                                ?: 0L) >= systemNowUtcTime
                                    ) {
                                        ToastUtils.showTitled("", mTaskData.taskDesc)
                                        return@onTaskClick
                                    } else if (systemNowUtcTime > (mTaskData.taskJumMap?.settlementEndTime
                                                ?: 0L)
                                    ) {
                                        mTaskData.taskStatus = "TASK_OVER_TIME";
                                        ToastUtils.showTitled("", mTaskData.taskDesc)
                                        return
                                    }
                                } else {
                                    if (systemNowUtcTime > (mTaskData.taskJumMap?.enterClazzEndTime
                                                ?: 0L)
                                    ) {
                                        mTaskData.taskStatus = "TASK_OVER_TIME";
                                        ToastUtils.showTitled("", mTaskData.taskDesc)
                                        return
                                    }
                                }
                                if ("live"
                                        .equals(
                                            mTaskData.taskJumMap?.clazzRoomType,
                                            ignoreCase = true
                                        )
                                ) {
                                    watchLive()
                                }
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                    , "Coursetask_Subtask_Click"
                                    , mTaskData.taskType
                                )
                            }

                            "ClAZZ_TIME", "QUESTION_RIGHT_COUNT", "ATTENDANCE_CLASS" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                    , "Coursetask_Subtask_Click"
                                    , mTaskData.taskType
                                )
                                if (systemNowUtcTime < (mTaskData.taskJumMap?.enterClazzStartTime ?: 0L)) {
                                    ToastUtils.showNonEmpty("任务还未开始")
                                    return
                                } else if (systemNowUtcTime > (mTaskData.taskJumMap?.enterClazzEndTime ?: 0L)) {
                                    mTaskData.taskStatus = "TASK_OVER_TIME"
                                    ToastUtils.showNonEmpty("")
                                    return
                                }
                                if ("live".equals(mTaskData.taskJumMap?.clazzRoomType, ignoreCase = true)) {
                                    watchLive()
                                }
                            }

                            "AFTER_CLAZZ_HOMEWORK" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                    , "Coursetask_Subtask_Click"
                                    , mTaskData.taskType
                                )
                                // 课程结束前不能做课后作业
                                if (mLessonData.lessonEndTime > systemNowUtcTime) {
                                    ToastUtils.showNonEmpty("请上完课后再来完成这个任务吧")
                                    return
                                } else if (!mTaskData.taskUrl.isNullOrEmpty()) {
                                    RouterManager.getInstance()
                                        .openUrl(ActivityUtils3.findActivity(v), mTaskData.taskUrl)
                                }
                            }

                            "SCORE_IN_CLASS_PRACTICE_60", "SCORE_IN_CLASS_PRACTICE_90" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , if (mTaskData.taskType == "SCORE_IN_CLASS_PRACTICE_60") "" else ""
                                    , true
                                    , value = *arrayOf(mLessonData.courseId, mLessonData.segmentId,
                                    mLessonData.segmentLessonId)
                                )
                                if (systemNowUtcTime < mTaskData.limitDate) {
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                } else if (!mTaskData.taskUrl.isNullOrEmpty()) {
                                    RouterManager.getInstance()
                                        .openUrl(ActivityUtils3.findActivity(v), mTaskData.taskUrl)
                                }
                            }
                            "WATCH_THE_REPLAY_CAREFULLY" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                )
                                val systemNowUtcTime2 = ClockTimerHelper.getInstance().clockTime
                                if (systemNowUtcTime2 < (mTaskData.taskJumMap?.enterClazzEndTime ?: 0L)) {
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }
                                playback()
                            }
                            else -> {
                            }
                        }
                    }
                    "TASK_FINISH" -> {
                        reward()
                    }
                    "TASK_REWARDED" -> {
                        ToastUtils.showTitled("", mTaskData.taskDesc)
                    }
                    "TASK_OVER_TIME" -> {
                        ToastUtils.showTitled("", mTaskData.taskDesc)
                    }
                    else -> {

                    }
                }

            }

            private fun reward() {
                AnalyticsReporter.reportEvent(
                    ""
                    , ""
                    , true
                    , "Coursetask_Recieve_Starfish_Click"
                    , mLessonData.segmentLessonId,
                    "",
                    mTaskData.taskType
                )
                launchInViewModel {
                }
            }
        }

    }
}
