/*
 * Opens a homework page in the in-app web view, using the homework URL as the address and the
 * handler's lesson name as the title.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCourseHomeworkData
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

/**
 * 打开作业
 */
internal class ShowHomeworkAction(
    private val homework: StudyCourseHomeworkData,
    private val context: Context,
    private val handler: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler
) {
    fun run() {
        // The loading dialog is dismissed first so it does not stay on the screen when the web
        // view activity starts.
        LoadingDialogHelper.dismiss()
        StudyWebViewActivity.startWithTitle(context, homework.url, handler.lessonItem.lesson.segmentLessonName)
    }
}
