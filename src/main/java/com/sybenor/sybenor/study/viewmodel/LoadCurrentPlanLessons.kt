/*
 * Loads lesson cards for a date range and replaces the view model's lesson state with them. It
 * then starts the task, master info and ad loads at the same time on the given scope, and waits
 * until all three finish. A missing or failed card result returns early and leaves the state
 * unchanged.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.StudyCoursePlanCReqData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun StudyCoursePlanCFragmentViewModel.loadCurrentPlanLessons(
    coroutineScope: CoroutineScope,
    lessonsStartDate: String,
    lessonsEndDate: String
) {
    val planLessonsResult =
        StudyCourseRequests.requestLessonCards(lessonsStartDate, lessonsEndDate)
    YLogUtil.logError("$tag getPlanLessonsCurrentData lessonResult")
    planLessonsResult.result?.let {
        if (!planLessonsResult.success) {
            return
        }
        // Clears the other two lesson sets, so only the cards just loaded remain.
        lessonsData = null
        afterLessonsData = null
        beforeLessonsData = planLessonsResult.result
        // Builds one request item per card, turning a null cardId or courseType into an empty
        // string; for example, three cards give three items.
        val studyCourseReqDatas = ArrayList<StudyCoursePlanCReqData>()
        beforeLessonsData?.content?.forEach { data ->
            studyCourseReqDatas.add(
                StudyCoursePlanCReqData(
                    data.cardId ?: "",
                    data.courseType ?: "",
                    data.segmentLessonId
                )
            )
        }
        planLessonsResult.result.let {
            val taskDeferred = coroutineScope.async {
                getLessonTaskDataDefer(data = studyCourseReqDatas)
            }
            val masterDeferred = coroutineScope.async {
                getCurrentMasterInfoDataDefer(data = planLessonsResult)
            }
            // 三个请求同时发起，广告位请求在作业和 masterInfo 完成后再等待
            val advertDeferred = coroutineScope.async {
                getAdvertDataDefer()
            }
            // awaitAll throws if the task or master job fails, and then the ad job is not awaited.
            listOf(taskDeferred, masterDeferred).awaitAll()
            advertDeferred.await()
        }

        YLogUtil.logError("$tag getPlanLessonsCurrentData finish")
    }
}
