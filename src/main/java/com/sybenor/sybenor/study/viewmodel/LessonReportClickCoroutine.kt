/*
 * Fetches a follow-up URL for the lesson's segment on the IO dispatcher, then on the main
 * dispatcher passes a non-null result to OpenWebViewCoroutine, which closes the loading dialog and
 * opens the page.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonReportClickCoroutine(
    private val view: View,
    private val infoData: StudyCoursePlanCLessonData,
    private val lessonItem: StudyCourseTaskLessonItem
) {
  suspend fun invoke() {
    val result = withContext(Dispatchers.IO) {
      StudyCourseRequests.requestFollowUp(
          infoData.courseSegmentId, lessonItem.data.segmentLessonId)
    }.result
    // A null result ends here, and nothing opens.
    result?.let {
      withContext(Dispatchers.Main) {
        OpenWebViewCoroutine(view, it, lessonItem).invoke()
      }
    }
  }
}
