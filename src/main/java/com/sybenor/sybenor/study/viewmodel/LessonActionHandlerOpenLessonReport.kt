/*
 * Requests a lesson report URL on the IO dispatcher and, when the result is non-null, opens it by
 * type on the main thread. An empty string shows a "still generating" toast, .pdf opens in the PDF
 * viewer, .doc or .ppt go to CommonUtils.openUrl, and anything else loads in a titled web view.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LessonActionHandler.openLessonReport(
    infoData: StudyCourseCalendarLessonsData.Lesson,
    view: View
) {
    val action: suspend (String) -> Unit = {
        LoadingDialogHelper.dismiss()
        withContext(Dispatchers.Main) {
            // An empty string means the report isn't ready yet. This is distinct from a null
            // result, which never reaches this lambda.
            if (it.isEmpty()) {
                ToastUtils.showNonEmpty("课节报告生成中，请稍后")
            } else {
                view.context?.let { context ->
                    if (it.endsWith(".pdf", true)) {
                        CommonPdfActivity.start(
                            context,
                            lessonItem.lesson.resourceName,
                            it,
                            false
                        )
                    } else if (it.endsWith(".doc", true) || it.endsWith(".ppt", true)) {
                        // Only these exact suffixes match, so "a.docx" or "b.pptx" falls through
                        // to the web view below.
                        CommonUtils.openUrl(context, it)
                    } else {
                        StudyWebViewActivity.startWithTitle(
                            context,
                            it,
                            lessonItem.lesson.segmentLessonName
                        )
                    }
                }
            }
        }
    }
    (withContext(Dispatchers.IO) {
        // A null result skips the lambda, so neither a toast nor a screen appears.
        StudyCourseRequests.requestLessonReport(
            infoData.courseSegmentId,
            lessonItem.lesson.segmentLessonId
        )
    }.result)?.let { action(it) }
}
