package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 进入课堂回顾
 */
private suspend fun StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask.goPlayback() {
    // Playback info for the classroom id is fetched off the main thread, then handled on Main.
    val result = withContext(Dispatchers.IO) {
        StudyRepository.fetchPlayBackInfo(taskData.taskJumMap.clazzRoomId)
    }
    withContext(Dispatchers.Main) {
        handlePlaybackResult(result)
    }
}
