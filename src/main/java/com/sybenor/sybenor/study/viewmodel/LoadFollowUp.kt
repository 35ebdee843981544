/*
 * Fetches a lesson's follow-up URL on the IO dispatcher, keyed by this course's segmentId and the
 * lesson's id, then opens it on the main thread in a web view titled with the lesson name.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseDetailInfoData.loadFollowUp(view: View, bean: SegmentLessonBean) {
    val url = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestFollowUp(segmentId, bean.segmentLessonId)
    }.result
    // A null result ends the call silently, but an empty string still passes this check and is
    // opened.
    if (url != null) {
        withContext(Dispatchers.Main) {
            view.context?.let { context ->
                StudyWebViewActivity.startWithTitle(
                    context,
                    url,
                    bean.segmentLessonName
                )
            }
        }
    }
}
