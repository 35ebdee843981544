/*
 * Issues a calendar-info request for one lesson, off the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler.requestCalendarInfo(infoData:StudyCoursePlanCLessonData): Unit {
    // The request runs on the IO dispatcher, so the caller suspends until it returns. The segment
    // id comes from the plan data and the lesson id from this handler's item.
    withContext(Dispatchers.IO) {
        StudyCourseRequests.requestCalendarInfo(infoData.courseSegmentId,lessonItem.lessonData.segmentLessonId)
    }
}
