/*
 * Fetches playback info for the task's classroom on the IO dispatcher, then passes it to
 * showPlaybackResult on the main thread; callers suspend until both steps finish.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 观看回放
 */
private suspend fun StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask.loadPlayback() {
    val result = withContext(Dispatchers.IO) {
        StudyRepository.fetchPlaybackInfo(taskData.taskJumMap.clazzRoomId)
    }
    withContext(Dispatchers.Main) {
        showPlaybackResult(result)
    }
}
