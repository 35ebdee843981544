package com.sybenor.sybenor.study.viewmodel

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCReqData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the unfinished lesson cards, then fetches per-card task data and master info concurrently.
 * Nothing further runs if the request fails or returns no result.
 */
suspend fun StudyCourseTaskFragmentViewModel.getTaskLessonsData() {
    val lessonResult = StudyCourseRequests.requestUnfinishedLessonCards()
    YLogUtil.logError("$logTag getTaskLessonsData lessonResult")
    if(lessonResult.result != null && lessonResult.success) {
        lessonData = lessonResult.result
        // Lessons are refreshed on the main thread before the follow-up requests, so cards appear
        // without waiting for them.
        withContext(Dispatchers.Main) {
            refreshLessons()
        }

        val reqCardData = ArrayList<StudyCoursePlanCReqData>()
        // taskType 0 requests live-course cards and any other value requests exercise cards.
        // Missing card ids or course types are sent as empty strings.
        if(taskType == 0) {
            lessonData?.content?.liveCourseCards?.forEach { card ->
                reqCardData.add(StudyCoursePlanCReqData(card.cardId ?: "", card.courseType ?: "", card.segmentLessonId))
            }
        }else {
            lessonData?.content?.exerciseCards?.forEach { card ->
                reqCardData.add(StudyCoursePlanCReqData(card.cardId ?: "", card.courseType ?: "", card.segmentLessonId))
            }
        }

        // coroutineScope suspends until both requests finish. A failure in either cancels the
        // other and propagates.
        coroutineScope {
            val lessonTaskDefer = async {
                getLessonTaskData(reqCardData)
            }

            val masterInfoDefer = async {
                val gson = GsonUtils.getGsson()
                val courseSegmentIds = if(taskType == 1) {
                    lessonData?.content?.liveCourseCards?.map { (it.courseSegmentId) }
                }else {
                    lessonData?.content?.exerciseCards?.map { (it.courseSegmentId) }
                }
                val ids = gson.toJson(courseSegmentIds)
                val masterResult = StudyCourseRequests.requestMasterInfo(ids, showLoading = false)
                if(masterResult.result != null && masterResult.success) {
                    // Attach the master info to every card by its card id
                    val masterData = masterResult.result?.content
                    // Master data is keyed by card id and attached to both card lists. Cards with
                    // no entry get null.
                    lessonData?.content?.liveCourseCards?.forEach {
                        it._masterData = masterData?.get(it.cardId)
                    }
                    lessonData?.content?.exerciseCards?.forEach {
                        it._masterData = masterData?.get(it.cardId)
                    }
                    YLogUtil.logError("$logTag getTaskLessonsData masterResult")
                }
            }

            awaitAll(lessonTaskDefer, masterInfoDefer)
        }
        YLogUtil.logError("$logTag getTaskLessonsData finish")
    }
}
