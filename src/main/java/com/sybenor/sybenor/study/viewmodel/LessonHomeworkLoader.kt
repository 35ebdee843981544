/*
 * Loads homework info for the handler's lesson on the IO dispatcher and passes any non-null result
 * to handleHomeworkResult on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonHomeworkLoader(
        private val context: Context,
        private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler
) {
    suspend fun run() {
        val respons = withContext(Dispatchers.IO) {
            // This runs before the homework request, in the same IO block, so the two calls always
            // happen in this order.
            StudyRepository.refreshSessionKey()//获取sessionKey
            StudyCourseRequests.requestHomeworkInfo(handler.task.groupId, handler.lessonItem.lessonData.segmentLessonId)
        }
        respons.result?.let {
            withContext(Dispatchers.Main) {
                handleHomeworkResult(it)
            }
        }
    }


}
