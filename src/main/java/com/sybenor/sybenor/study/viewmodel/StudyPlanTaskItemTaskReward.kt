package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 奖励任务操作
 */
private suspend fun StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask.reward() {
    // The reward request uses the lesson's segment id plus the task id. It is fetched on IO and
    // handled on Main.
    val result = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestTaskReward(
            lessonData.segmentLessonId, taskData.id
        )
    }
    withContext(Dispatchers.Main) {
        handleRewardResult(result)
    }
}
