/*
 * Requests a lesson's follow-up page address on the IO dispatcher, then on the main thread closes
 * the shared loading dialog and opens that address in the study web view, titled with the lesson
 * name.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求课节页面地址，拿到后在主线程关闭加载框并用网页打开
 */
suspend fun StudyCourseCalendarFragmentViewModel.openFollowUp(
    task: StudyCourseCalendarLessonsData.Lesson,
    actions: LessonActions,
    view: View
) {
    val result = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestFollowUp(task.courseSegmentId, actions.item.data.segmentLessonId)
    }
    // Only a non-null result goes on to the main thread; with a null result the call ends here.
    result.result?.let {
        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()
            // Without a context, the dialog is still dismissed but no page opens.
            view.context?.let { ctx ->
                StudyWebViewActivity.startWithTitle(ctx, it, actions.item.data.segmentLessonName)
            }
        }
    }
}
