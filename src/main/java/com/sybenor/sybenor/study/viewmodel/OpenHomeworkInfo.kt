/*
 * Refreshes the session key, then requests homework info for the task's group and lesson, both on
 * IO, and hands the result to handleHomeworkResult on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 先在后台刷新，再请求课节数据，最后在主线程处理返回结果
 */
suspend fun StudyCourseCalendarFragmentViewModel.openHomeworkInfo(ctx: Context, actions: LessonActions) {
    // The refresh completes before the request starts, because the calls run in sequence in this
    // coroutine.
    withContext(Dispatchers.IO) {
        StudyRepository.refreshSessionKey()
    }
    val result = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestHomeworkInfo(actions.task.groupId, actions.item.data.segmentLessonId)
    }
    withContext(Dispatchers.Main) {
        handleHomeworkResult(result)
    }
}
