/*
 * Sends the given request items as JSON for lesson task extras, then stores each returned entry on
 * the matching card from getBeforeLessonsData as _taskData.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCReqData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil

/**
 * 获取作业数据
 */
suspend fun StudyCoursePlanCFragmentViewModel.getLessonTaskDataDefer(data: ArrayList<StudyCoursePlanCReqData>) {
    val studyCourseReqDatas = GsonUtils.getGsson().toJson(data)
    val taskResult = StudyCourseRequests.requestLessonTaskExtra(studyCourseReqDatas)
    taskResult.result?.let {
        if (taskResult.success) {
            // The inner data shadows the parameter: it is each card from getBeforeLessonsData, not
            // the request list.
            getBeforeLessonsData()?.content?.forEach { data ->
                val dataResult = taskResult.result
                // Matches by cardId; a card with no entry in the response gets null, replacing any
                // earlier task data.
                val cardData = dataResult?.content?.get(data.cardId)
                data._taskData = cardData

            }
            YLogUtil.logError("$tag getPlanLessonsCurrentData taskResult")
        }
    }

}
