package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonResourceClickCoroutine(
    private val view: View,
    private val infoData: StudyCoursePlanCLessonData,
    private val lessonItem: StudyCourseTaskLessonItem
) {
  suspend fun invoke() {
    // The lookup runs on the IO dispatcher and only its result field is kept.
    val result = withContext(Dispatchers.IO) {
      StudyCourseRequests.requestLessonReport(infoData.courseSegmentId,
          lessonItem.data.segmentLessonId)
    }.result
    // The loading dialog closes once the lookup returns. A null result opens nothing. An empty
    // string still goes on to OpenResourceCoroutine, which shows a tip.
    LoadingDialogHelper.dismiss()
    result?.let {
      withContext(Dispatchers.Main) {
        OpenResourceCoroutine(view, it, lessonItem).invoke()
      }
    }
  }
}
