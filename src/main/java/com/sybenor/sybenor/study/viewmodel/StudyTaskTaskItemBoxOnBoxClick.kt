/*
 * Fetches a lesson box's reward on the IO dispatcher, then shows it from the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox.onBoxClick(view: View) {
  val respBody = withContext(Dispatchers.IO) {
    // A null lesson id or box status is sent as an empty string instead of failing.
    StudyCourseRequests.requestBoxReward(content.segmentLessonId.orEmpty(), content.taskBoxStatus.orEmpty())
  }
  withContext(Dispatchers.Main) {
    showBoxReward(view, respBody)
  }
}
