/*
 * Closes the loading dialog and opens the URL in a titled web view, then marks the handler's
 * lesson as current.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

/**
 * @FileDescription：打开课节网页
 */
class LessonWebOpenResult(
        private val url: String,
        private val view: View,
        private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler
) {
    suspend fun run() {
        LoadingDialogHelper.dismiss()
        // Without a context it returns after the dismiss, so the lesson is not marked current.
        val context = view.context ?: return
        StudyWebViewActivity.startWithTitle(context, url, handler.lessonItem.lessonData.segmentLessonName)
        handler.lessonItem.viewModel.currentLesson = handler.lessonItem.lessonData
    }
}
