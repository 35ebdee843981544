/*
 * Fetches a lesson's follow-up page URL on the IO dispatcher and, when the result is non-null,
 * dismisses the loading dialog and opens that URL in a web view on the main thread. A null result
 * opens nothing.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LessonActionHandler.openFollowUp(
    infoData: StudyCourseCalendarLessonsData.Lesson,
    view: View
) {
    // The lambda's argument is the returned URL. It switches to the main thread itself because it
    // touches the dialog and starts an activity.
    val action: suspend (String) -> Unit = {
        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()
            // The page title is the lesson's segment name, not the URL.
            view.context?.let { context ->
                StudyWebViewActivity.startWithTitle(
                    context,
                    it,
                    lessonItem.lesson.segmentLessonName
                )
            }
        }
    }
    (withContext(Dispatchers.IO) {
        StudyCourseRequests.requestFollowUp(
            infoData.courseSegmentId,
            lessonItem.lesson.segmentLessonId
        )
    }.result)?.let { action(it) }
}
