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
        // The dialog closes once the response arrives. Only a non-null result goes on; an empty
        // string still counts, and LessonReportOpenResult then shows only a toast.
        LoadingDialogHelper.dismiss()
        respons.result?.let {
            withContext(Dispatchers.Main) {
                LessonReportOpenResult(it, view, handler).run()
            }
        }
    }
}
