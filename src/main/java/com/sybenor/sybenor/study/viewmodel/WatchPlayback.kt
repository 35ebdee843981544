/*
 * Fetches playback info for a task's classroom on the IO dispatcher, then hands the JSON to the
 * task's playback handler on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask.watchPlayback(): Unit {
    val json = withContext(Dispatchers.IO) {
        // A missing jump map or room id means the request uses 0L.
        val classId = getTaskData().taskJumMap?.clazzRoomId ?: 0L
        StudyRepository.fetchPlaybackInfo(classId)
    }
    withContext(Dispatchers.Main) { onPlaybackResponse(json) }
}
