/*
 * Dismisses the loading dialog, then opens the URL in the study web view, titled with the lesson
 * name.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

class OpenWebViewCoroutine(
    private val view: View,
    private val url: String,
    private val lessonItem: StudyCourseTaskLessonItem
) {
  suspend fun invoke() {
    // The dialog is dismissed before the context check, so it closes even when no page opens.
    LoadingDialogHelper.dismiss()
    view.context?.let {
      StudyWebViewActivity.startWithTitle(it, url, lessonItem.data.segmentLessonName)
    }
  }
}
