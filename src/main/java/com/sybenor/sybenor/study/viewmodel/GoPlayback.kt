/*
 * Loads playback info on the IO dispatcher, then passes the task and response to onPlaybackResult
 * on the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 播放回放
 */
suspend fun goPlayback(task: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask) {
    val body = withContext(Dispatchers.IO) {
        StudyRepository.let {
            // A missing jump map or classroom id falls back to 0L.
            val longValue = task.taskData.taskJumMap?.clazzRoomId ?: 0L
            StudyRepository.fetchPlayBackInfo(longValue)
        }
    }
    withContext(Dispatchers.Main) {
        onPlaybackResult(task, body)
    }
}
