package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask.goPlayback() {
  val respBody = withContext(Dispatchers.IO) {
    // With no jump map or room id, room 0 is still requested.
    StudyRepository.fetchPlayBackInfo(task.taskJumMap?.clazzRoomId ?: 0)
  }
  withContext(Dispatchers.Main) {
    openPlayback(respBody)
  }
}
