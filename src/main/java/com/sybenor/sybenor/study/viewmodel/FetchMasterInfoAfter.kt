/*
 * Requests master info for all after-lessons' course segments in one call and stores each lesson's
 * entry in _masterData. The request runs inline on the caller's thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCMasterInfoData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil

internal fun StudyCoursePlanCFragmentViewModel.fetchMasterInfoAfter() {
    // If afterLessonsData or its content is null, Gson serializes the body as JSON null.
    val reqData = GsonUtils.getGsson().toJson(afterLessonsData?.content?.map { it.courseSegmentId })
    val masterResult = StudyCourseRequests.requestMasterInfo(reqData, false)
    // On failure or a null result, existing _masterData values are kept.
    if (masterResult.result != null && masterResult.success) {
        afterLessonsData?.content?.forEach {
            // The response map is keyed by strings, so segment id 7 is looked up as "7"; a missing
            // key yields null.
            it._masterData = (masterResult.result as StudyCoursePlanCMasterInfoData?)?.content?.get(
                it.courseSegmentId.toString()
            )
        }
        YLogUtil.logError("${tag} getPlanLessonsAfterData masterResult")
    }
}
