/*
 * Fetches playback info for a segment lesson on the IO dispatcher, then passes it to the view
 * model on the main thread.
 */
package com.sybenor.sybenor.code.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun watchPlayback(model: CodeStudyFragmentViewModel, segmentLessonId: Long, context: Context) {
    val response = withContext(Dispatchers.IO) {
        StudyRepository.fetchPlaybackInfo(segmentLessonId)
    }
    withContext(Dispatchers.Main) { model.handlePlaybackResponse(context, response, segmentLessonId) }
}

/**
 * Runs on the caller's dispatcher, with no switch to IO.
 */
suspend fun playbackDetails(segmentLessonId: Long) =
    StudyRepository.fetchPlayBackInfo(segmentLessonId)
