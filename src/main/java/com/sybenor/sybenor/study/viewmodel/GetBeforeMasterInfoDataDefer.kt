/*
 * Requests master info for the segment ids of every lesson in lessonsData, then attaches each
 * returned entry to its lesson as _masterData.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil

/**
 * 获取课前课程的 masterInfo 数据
 */
suspend fun StudyCoursePlanCFragmentViewModel.getBeforeMasterInfoDataDefer() {
    val segmentList = lessonsData?.content?.map { beforeData -> beforeData.courseSegmentId }

    val segmentIds = GsonUtils.getGsson().toJson(segmentList)
    val masterResult = StudyCourseRequests.requestMasterInfo(segmentIds, isAfterClass = false)

    // Lessons change only when the result is present and success is true; otherwise they keep
    // their earlier data.
    masterResult.result?.let {
        if (masterResult.success) {
            lessonsData?.content?.forEach { data ->
                val dataResult = masterResult.result
                // Looks up each lesson by its segment id as a string; a lesson missing from the
                // response gets null.
                val cardData = dataResult?.content?.get(data.courseSegmentId.toString())
                data._masterData = cardData

            }
            YLogUtil.logError("$tag getPlanLessonsBeforeData masterResult")
        }
    }


}
