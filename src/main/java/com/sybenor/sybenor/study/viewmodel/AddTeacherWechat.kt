/*
 * Looks up teacher info for one lesson's course segment on the IO dispatcher, then passes the
 * result to the lesson item's showTeacherWechat on the main dispatcher, so the view is only
 * touched there.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addTeacherWechat(item: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem, v: View) {
    // Serialize and request in the same background context
    val result = withContext(Dispatchers.IO) {
        // The body is a one-element JSON array, the same list shape fetchMasterInfoAfter sends for
        // many lessons.
        val reqData = GsonUtils.getGsson().toJson(arrayListOf(item.lessonData.courseSegmentId))
        StudyCourseRequests.requestMasterInfo(reqData, true)
    }
    withContext(Dispatchers.Main) {
        item.showTeacherWechat(v, result)
    }

}
