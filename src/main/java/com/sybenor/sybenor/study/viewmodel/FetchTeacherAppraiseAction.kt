/*
 * Asks for the teacher appraisal URL of one lesson on the IO dispatcher, then opens it through
 * OpenCourseEvaluationAction on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTeacherAppraiseAction(
        private val context: Context,
        private val item: StudyCourseDetailLessonItem) {

    suspend operator fun invoke() {
        val ret = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestTeacherAppraise(item.segmentLessonBean.segmentLessonId)
        }

        // Only a null result stops here. An empty string is passed on, and there it shows a toast.
        val url = ret.result ?: return

        withContext(Dispatchers.Main) {
            OpenCourseEvaluationAction(context, url).invoke()
        }
    }
}
