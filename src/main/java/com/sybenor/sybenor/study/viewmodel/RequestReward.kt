/*
 * Requests a task's reward, keyed by the lesson's segmentLessonId and the task id, on the IO
 * dispatcher, then shows the result on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求任务奖励
 */
private suspend fun StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask.requestReward() {
    val result = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestTaskReward(lessonData.segmentLessonId, taskData.id)
    }
    withContext(Dispatchers.Main) {
        showRewardResult(result)
    }
}
