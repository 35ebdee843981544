package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * @FileDescription：课节报告信息请求
 */
class LessonReportLoader(
        private val infoData: StudyCoursePlanCLessonData,
        private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler,
        private val view: View
) {
    suspend fun run() {
        val respons = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestLessonReport(infoData.courseSegmentId, handler.lessonItem.lessonData.segmentLessonId)
        }
        // Only a non-null result dismisses the dialog. An empty string still counts, so it
        // dismisses, and LessonReportOpenResult then shows only a toast.
        respons.result?.let {
            LoadingDialogHelper.dismiss()
            withContext(Dispatchers.Main) {
                LessonReportOpenResult(it, view, handler).run()
            }
        }
    }
}
