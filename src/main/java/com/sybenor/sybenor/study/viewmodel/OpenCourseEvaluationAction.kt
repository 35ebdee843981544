/*
 * Opens the evaluation URL in the common web view activity, or shows a toast when the URL is
 * empty.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class OpenCourseEvaluationAction(
        private val context: Context,
        private val url: String
) {
    suspend operator fun invoke() {
        // Only an empty string is rejected. A URL made only of spaces is still opened.
        if (url.isEmpty()) {
            ToastUtils.showNonEmpty("课程开始后可评价")
            return
        }
        CommonWebViewActivity.openUrl(context, url)
    }
}
