/*
 * Requests a task's reward on the IO dispatcher and passes the response to handleReward on the
 * main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask.reward() {
  val respBody = withContext(Dispatchers.IO) {
    // Null ids are sent as empty strings.
    StudyCourseRequests.requestTaskReward(lessonData.segmentLessonId.orEmpty(), task.id.orEmpty())
  }
  withContext(Dispatchers.Main) {
    handleReward(respBody)
  }
}
