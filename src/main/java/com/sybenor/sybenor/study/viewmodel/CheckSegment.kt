/*
 * Marks a lesson's pre-study as finished by sending the passed lesson's segment id together with
 * this item's segment lesson id.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions.checkSegment(
    infoData: StudyCourseCalendarLessonsData.Lesson,
) {
    // Runs on the IO dispatcher, and the caller suspends until the request returns.
    withContext(Dispatchers.IO) {
        StudyCourseRequests.finishPreStudy(
            infoData.courseSegmentId,
            lessonItem.data.segmentLessonId
        )
    }
}
