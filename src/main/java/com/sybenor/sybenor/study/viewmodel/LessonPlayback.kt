/*
 * Adds a suspend step to a lesson action handler that asks the repository for playback info for
 * its lesson segment on the IO dispatcher, then makes a second repository call on the main
 * dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler.loadLessonPlayback(context: Context) {
    val respBody = withContext(Dispatchers.IO) {
        StudyRepository.fetchPlaybackInfo(lessonItem.lesson.segmentLessonId)
    }
    // The let runs whenever the first call returns, since it is not a null-safe call.
    respBody.let {
        withContext(Dispatchers.Main) {
            StudyRepository.fetchPlayBackInfo(lessonItem.lesson.segmentLessonId)
        }
    }
}
