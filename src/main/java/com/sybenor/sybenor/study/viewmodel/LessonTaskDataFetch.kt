package com.sybenor.sybenor.study.viewmodel

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil

/**
 * 请求课程的任务数据，并按cardId填充到视频课程和随堂巩固卡片
 */
internal suspend fun StudyCourseTaskFragmentViewModel.fetchLessonTaskData(reqDatas: ArrayList<*>) {
    val jsonStr = GsonUtils.getGsson().toJson(reqDatas)
    val body = StudyCourseRequests.requestLessonTaskExtra(jsonStr)
    // Cards are filled only when a result exists and success is true; a card whose cardId has no
    // entry gets null _taskData.
    body.result?.let { result ->
        if (body.success) {
            lessonData?.content?.liveCourseCards?.forEach { card ->
                card._taskData = result.content?.get(card.cardId)
            }
            lessonData?.content?.exerciseCards?.forEach { card ->
                card._taskData = result.content?.get(card.cardId)
            }
            YLogUtil.logError("$logTag getTaskLessonsData taskResult")
        }
    }
}
