/*
 * Opens a lesson resource address in a viewer chosen by its file suffix, or shows a toast when the
 * address is empty.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import android.view.View

/**
 * 按地址后缀选择打开方式：pdf 用内置阅读器，doc/ppt 交给工具类，其余用网页打开
 */
suspend fun StudyCourseCalendarFragmentViewModel.openResource(
    view: View,
    actions: LessonActions,
    url: String
) {
    // An empty url only shows a toast saying the lesson report is still being generated.
    if (url.isEmpty()) {
        ToastUtils.showNonEmpty("课节报告生成中，请稍后")
    } else {
        view.context?.let { ctx ->
            when {
                // Suffix checks ignore case, so "Notes.PDF" opens in the built-in PDF reader,
                // titled with the resource name.
                url.endsWith(".pdf", true) -> {
                    CommonPdfActivity.start(ctx, actions.item.data.resourceName, url, false)
                }
                // "file.docx" does not end with ".doc", so it falls through to the web view.
                url.endsWith(".doc", true) || url.endsWith(".ppt", true) -> {
                    CommonUtils.openUrl(ctx, url)
                }
                else -> {
                    StudyWebViewActivity.startWithTitle(ctx, url, actions.item.data.segmentLessonName)
                }
            }
        }
    }
}
