package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 宝箱领取奖励
 *
 * request box data when click
 */
private suspend fun StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox.onBoxClick(v: View?) {
    // The reward request runs on IO. Its result is then passed to showBoxReward on Main, together
    // with the clicked view.
    val result = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestBoxReward(
            taskData.segmentLessonId, taskData.taskBoxStatus
        )
    }
    withContext(Dispatchers.Main) {
        showBoxReward(v, result)
    }
}
