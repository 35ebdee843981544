/*
 * Opens a lesson report by URL extension, sending PDF, .doc/.ppt and all other URLs to different
 * screens, then records the lesson as the view model's current lesson.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

/**
 * @FileDescription：按报告地址的文件类型打开课节报告
 */
class LessonReportOpenResult(
        private val url: String,
        private val view: View,
        private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler
) {
    suspend fun run() {
        // An empty URL only shows a toast, so nothing opens and the current lesson stays
        // unchanged.
        if (url.isEmpty()) {
            ToastUtils.showNonEmpty("\u8bfe\u8282\u62a5\u544a\u751f\u6210\u4e2d\uff0c\u8bf7\u7a0d\u540e")
            return
        }
        val lessonData = handler.lessonItem.lessonData
        view.context?.run {
            when {
                // Case is ignored, so "a.PDF" takes this branch, while "a.docx" does not end in
                // ".doc" and falls through to the web view.
                url.endsWith(".pdf", true) ->
                    CommonPdfActivity.start(this, lessonData.resourceName, url, false)
                url.endsWith(".doc", true) || url.endsWith(".ppt", true) ->
                    CommonUtils.openUrl(this, url)
                else ->
                    StudyWebViewActivity.startWithTitle(this, url, lessonData.segmentLessonName)
            }
        }
        handler.lessonItem.viewModel.currentLesson = lessonData
    }
}
