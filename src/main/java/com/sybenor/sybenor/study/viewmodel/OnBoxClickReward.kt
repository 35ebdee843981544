/*
 * Requests a box reward on the IO dispatcher, then shows the result against the clicked view on
 * the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 领取宝箱奖励
 */
suspend fun onBoxClickReward(
    box: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox,
    view: View
) {
    val body = withContext(Dispatchers.IO) {
        // A null segment lesson id or box status is sent as an empty string rather than skipping
        // the request.
        val segmentLessonId = box.content.segmentLessonId ?: ""
        val taskBoxStatus = box.content.taskBoxStatus ?: ""
        StudyCourseRequests.requestBoxReward(segmentLessonId, taskBoxStatus)
    }
    withContext(Dispatchers.Main) {
        showBoxRewardResult(box, view, body)
    }
}
