/*
 * Looks up the next lesson id on the IO dispatcher, then fetches playback info on the main
 * dispatcher for the same segment lesson id. The lookup finishes before the fetch starts.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenLessonAction(
    private val lessonActions: StudyCourseCalendarLessonItem.LessonActions,
    private val context: Context
) {
    suspend fun run() {
        val nextLessonId = withContext(Dispatchers.IO) {
            StudyRepository.fetchNextLessonId(lessonActions.lessonItem.data.segmentLessonId)
        }
        withContext(Dispatchers.Main) {
            fetchPlayBackInfoBlock(lessonActions)
        }
    }
}
