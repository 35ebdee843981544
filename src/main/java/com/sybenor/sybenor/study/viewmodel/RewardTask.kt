/*
 * Claims a task's reward on the IO dispatcher, then passes the task and response to onRewardResult
 * on the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 领取任务奖励
 */
suspend fun rewardTask(task: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask) {
    val body = withContext(Dispatchers.IO) {
        // A null segment lesson id or task id becomes an empty string.
        StudyCourseRequests.requestTaskReward(
            task.lessonData.segmentLessonId ?: "",
            task.taskData.id ?: ""
        )
    }
    withContext(Dispatchers.Main) {
        onRewardResult(task, body)
    }
}
