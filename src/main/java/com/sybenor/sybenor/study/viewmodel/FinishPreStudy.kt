package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem.finishPreStudy(infoData: StudyCoursePlanCLessonData) {
    // Runs on IO. The request's result is discarded and nothing here updates the UI.
    withContext(Dispatchers.IO) {
        StudyCourseRequests.finishPreStudy(
            infoData.courseSegmentId,
            lessonItem.data.segmentLessonId
        )
    }
}
