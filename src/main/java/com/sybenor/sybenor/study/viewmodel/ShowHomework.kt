/*
 * Opens a lesson's homework page in a web view titled with the lesson name, then marks that lesson
 * as current in the view model.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.StudyCourseHomeworkData
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

private fun StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler.showHomework(context: Context,homework:StudyCourseHomeworkData): Unit {
    // Dismisses the shared loading dialog before the web page opens.
    LoadingDialogHelper.dismiss()
    StudyWebViewActivity.startWithTitle(
        context,
        homework.url,
        lessonItem.lessonData.segmentLessonName
    )
    lessonItem.viewModel.setCurrentLesson(lessonItem.lessonData)
}
