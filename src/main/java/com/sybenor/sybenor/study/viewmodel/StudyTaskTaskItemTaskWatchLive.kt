package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask.watchLiveParams() = run {
  // Both calls run in this order on the caller's dispatcher, without switching to IO.
  StudyRepository.refreshSessionKey()
  // The second parameter keeps its default value.
  StudyRepository.fetchEnterParams(mTaskData.taskJumMap?.clazzRoomId ?: 0)
}
