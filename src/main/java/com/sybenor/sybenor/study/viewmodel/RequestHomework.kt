package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem.requestHomework(
    context: Context
) {
    val homeworkInfo = withContext(Dispatchers.IO) {
        // The session key is refreshed first, in the same IO block, before the homework request.
        StudyRepository.refreshSessionKey()
        StudyCourseRequests.requestHomeworkInfo(
            taskData.groupId,
            lessonItem.data.segmentLessonId
        )
    }

    val homework = homeworkInfo.result
    // On a null result this function neither dismisses the loading dialog nor opens a page.
    if (homework != null) {
        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()
            StudyWebViewActivity.startWithTitle(
                context,
                homework.url,
                lessonItem.data.segmentLessonName
            )
        }
    }
}
