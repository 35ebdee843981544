/*
 * Marks a lesson's pre-study as finished on the server, sending the course segment id from the
 * lesson data and the segment lesson id from the handler's lesson item.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 完成预习
 */
internal class FinishPreStudyAction(
    private val infoData: StudyCourseCalendarLessonsData.Lesson,
    private val handler: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler,
) {
    suspend fun run() {
        // The request runs on the IO dispatcher, off the caller's thread, and run suspends until
        // it returns, so run must be called from a coroutine.
        withContext(Dispatchers.IO) {
            StudyCourseRequests.finishPreStudy(
                infoData.courseSegmentId,
                handler.lessonItem.lesson.segmentLessonId
            )
        }
    }

}
