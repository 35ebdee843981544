/*
 * Refreshes the session key and fetches homework info off the main thread, then passes a non-null
 * result to showHomeworkData on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求课程作业信息，成功则展示课程作业界面
 */
internal suspend fun LessonActionHandler.openHomework(context: Context) {
    val requestHomeworkInfoResp = withContext(Dispatchers.IO) {
        // This runs before the homework request in the same IO block, so the two always happen in
        // that order.
        StudyRepository.refreshSessionKey()
        StudyCourseRequests.requestHomeworkInfo(task.groupId, lessonItem.lesson.segmentLessonId)
    }
    requestHomeworkInfoResp.result?.let { infoData ->
        withContext(Dispatchers.Main) {
            showHomeworkData(infoData, context)
        }
    }
}
