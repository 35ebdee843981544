package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseCalendarFragmentViewModel.reportLesson(
    infoData: StudyCourseCalendarLessonsData.Lesson,
    lessonActions: StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions,
    view: View
) {
    val respBody =
        withContext(Dispatchers.IO) {
            // The report request runs on the IO dispatcher so the network call stays off the main
            // thread.
            StudyCourseRequests.requestLessonReport(infoData.courseSegmentId, lessonActions.lessonItem.data.segmentLessonId)
        }
    // The loading dialog is dismissed once the response arrives, with or without a result, before
    // any report is shown on the main thread.
    LoadingDialogHelper.dismiss()
    respBody.result?.let {
        withContext(Dispatchers.Main) {
            showLessonReportResult(it, this)
        }

    }
}
