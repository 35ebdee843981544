/*
 * Routes a resource URL by its extension. An empty URL only shows a tip. PDFs open in the in-app
 * PDF screen, and .doc and .ppt go to CommonUtils.openUrl. Anything else opens in the study web
 * view, titled with the lesson name.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

class OpenResourceCoroutine(
    private val view: View,
    private val url: String,
    private val lessonItem: StudyCourseTaskLessonItem
) {
  suspend fun invoke() {
    if (url.isEmpty()) {
      ToastUtils.showTip("课节报告生成中，请稍后")
      return
    }
    // Nothing opens if the view has no context.
    view.context?.let {
      when {
        // The extension checks ignore case, so "A.PDF" still takes the PDF branch.
        url.endsWith(".pdf", true) -> CommonPdfActivity.start(it, lessonItem.data.resourceName, url,
            false)
        url.endsWith(".doc", true) || url.endsWith(".ppt", true) -> CommonUtils.openUrl(it, url)
        else -> StudyWebViewActivity.startWithTitle(it, url, lessonItem.data.segmentLessonName)
      }
    }
  }
}
