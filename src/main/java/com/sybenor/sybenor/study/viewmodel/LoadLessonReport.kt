/*
 * Fetches a lesson report URL on the IO dispatcher, then on the main thread sends it by file
 * extension to a PDF screen, an external opener or the titled web view; an empty URL only shows a
 * tip that the report is still being generated.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseDetailInfoData.loadLessonReport(view: View, bean: SegmentLessonBean) {
    val url = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestLessonReport(segmentId, bean.segmentLessonId)
    }.result
    // A null result does nothing, unlike the empty string handled below.
    url?.let {
        withContext(Dispatchers.Main) {
            if (it.isEmpty()) {
                ToastUtils.showTip("课节报告生成中，请稍后")
            } else {
                view.context?.let { context ->
                    when {
                        // The extension checks ignore case, so "REPORT.PDF" also goes to the PDF
                        // screen, which is titled with the resource name rather than the lesson
                        // name.
                        it.endsWith(".pdf", ignoreCase = true) -> {
                            CommonPdfActivity.start(context, bean.resourceName, it, false)
                        }
                        it.endsWith(".doc", ignoreCase = true) || it.endsWith(".ppt", ignoreCase = true) -> {
                            // Word and PowerPoint files are handed off instead of shown in the web view
                            CommonUtils.openUrl(context, it)
                        }
                        else -> {
                            // This is the fallback for any other URL, including ones ending in
                            // ".docx" or ".pptx", because those do not end with ".doc" or ".ppt".
                            StudyWebViewActivity.startWithTitle(
                                context,
                                it,
                                bean.segmentLessonName
                            )
                        }
                    }

                }
            }
        }
    }

}
