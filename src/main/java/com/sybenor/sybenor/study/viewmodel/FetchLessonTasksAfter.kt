/*
 * Fetches extra task data for every after-lesson in one request and attaches each lesson's entry
 * by cardId; the request runs inline on the caller's thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil

internal fun StudyCoursePlanCFragmentViewModel.fetchLessonTasksAfter(reqDatas: ArrayList<Any>) {
    val reqData = GsonUtils.getGsson().toJson(reqDatas)
    val taskResult = StudyCourseRequests.requestLessonTaskExtra(reqData)
    // A failed or null result leaves every lesson unchanged; on success, a lesson whose cardId has
    // no entry gets null _taskData.
    if (taskResult.result != null && taskResult.success) {
        afterLessonsData?.content?.forEach {
            it._taskData = (taskResult.result as StudyCoursePlanCTaskData?)?.content?.get(it.cardId)
        }
        YLogUtil.logError("${tag} getPlanLessonsAfterData taskResult")
    }
}
