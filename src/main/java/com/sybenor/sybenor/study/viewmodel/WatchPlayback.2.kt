/*
 * Fetches playback info for the receiver task's classroom on the IO dispatcher, then hands the
 * task and that info to updateWatchPlayback on the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask.watchPlayback() {
    val playbackInfo = withContext(Dispatchers.IO) {
        // If taskJumMap or its room id is null, room id 0L is requested.
        StudyRepository.fetchPlaybackInfo(task.taskJumMap?.clazzRoomId ?: 0L)
    }

    withContext(Dispatchers.Main) {
        updateWatchPlayback(this@watchPlayback, playbackInfo)
    }
}
