/*
 * Requests follow-up material with the course segment id and the handler's segment lesson id, then
 * opens the returned URL through LessonWebOpenResult on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @FileDescription：课节资料请求，成功后打开网页
 */
class LessonMaterialLoader(
        private val infoData: StudyCoursePlanCLessonData,
        private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler,
        private val view: View
) {
    suspend fun run() {
        val respons = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestFollowUp(infoData.courseSegmentId, handler.lessonItem.lessonData.segmentLessonId)
        }
        // A null result skips LessonWebOpenResult, so its LoadingDialogHelper.dismiss call does
        // not run.
        respons.result?.let {
            withContext(Dispatchers.Main) {
                LessonWebOpenResult(it, view, handler).run()
            }
        }
    }


}
