/*
 * Fetches playback info for the task's class room on IO and passes it to showPlaybackResult on the
 * main thread; it shows no loading dialog and leaves launching the coroutine to the caller.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WatchPlaybackAction(
    private val task: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask
) {

    suspend fun run() {
        val playbackInfo = withContext(Dispatchers.IO) {
            StudyRepository
                .fetchPlaybackInfo(task.taskData.taskJumMap.clazzRoomId)
        }
        withContext(Dispatchers.Main) {
            showPlaybackResult(playbackInfo)
        }
    }
}
