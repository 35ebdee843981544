/*
 * Fetches one lesson's pre-study materials and opens them. The request runs on the IO dispatcher;
 * dismissing the loading dialog and choosing a screen happen on the main dispatcher. A single
 * material opens directly in a viewer picked by its type or URL suffix, while several are handed
 * to a list screen through a registry key. Most single-material branches then call the handler's
 * handleUnfinished.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyPreStudyListActivity
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs as a suspend lambda: infoData gives the course segment id, handler gives the lesson id,
 * task state and completion callback, and view gives the context for starting screens.
 */
class OpenPreStudyAction(val infoData: StudyCourseCalendarLessonsData.Lesson, val handler: LessonActionHandler, val view: View) : suspend () -> Unit {

    override suspend fun invoke() {
        // The network call stays off the main thread, and all UI work below waits for its
        // response.
        val response = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestPreStudy(infoData.courseSegmentId, handler.item.lesson.segmentLessonId, true)
        }

        val data = response.result

        // A null result or null list dismisses the loading dialog and returns here.
        val list = data?.list ?: run {
            withContext(Dispatchers.Main) { LoadingDialogHelper.dismiss() }
            return
        }

        // Without a context no screen can be started, so routing is skipped.
        if (view.context == null) {
            return
        }

        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()

            // An empty list opens nothing and leaves the handler untouched.
            if (list.isEmpty()) {
                return@withContext
            } else if (list.size == 1) {
                if (list[0].materialUrl.isEmpty()) {
                    ToastUtils.showNonEmpty("返回的链接为空!")
                    return@withContext
                } else if ("video".equals(list[0].materialType, ignoreCase = true)) {
                    CommonPlayerActivity.startWithUrl(view.context, list[0].materialUrl)
                    handler.handleUnfinished()
                } else if ("picture".equals(list[0].materialType, ignoreCase = true)) {
                    PhotoViewerActivity.start(view.context, list[0].materialUrl, list[0].materialName)
                    handler.handleUnfinished()
                } else if (list[0].materialUrl.trim { it <= ' ' }.endsWith(".mp4", ignoreCase = true)) {
                    CommonPlayerActivity.startWithUrl(view.context, list[0].materialUrl)
                    handler.handleUnfinished()
                } else if (list[0].materialUrl.trim { it <= ' ' }.endsWith(".pdf", ignoreCase = true)) {
                    CommonPdfActivity.start(view.context, "", list[0].materialUrl, true)
                    handler.handleUnfinished()
                } else if (list[0].materialUrl.endsWith(".doc", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".docx", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".ppt", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".pptx", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".xls", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".xlsx", ignoreCase = true)) {

                    CommonUtils.openUrl(view.context, list[0].materialUrl)
                    handler.handleUnfinished()

                } else if (list[0].materialUrl.endsWith(".jpg", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".jpeg", ignoreCase = true)
                        || list[0].materialUrl.endsWith(".png", ignoreCase = true)) {
                    PhotoViewerActivity.start(view.context, list[0].materialUrl, list[0].materialName)
                    handler.handleUnfinished()
                } else {
                    // Any other URL opens in the web view, and this branch does not call
                    // handleUnfinished.
                    CommonWebViewActivity.openWithTitleFlag(view.context, list[0].materialUrl, list[0].materialName, false)
                }
            } else {
                // With two or more items the whole list is stored in ObjectRegistry, and only the
                // returned key is passed to the list screen.
                val key = ObjectRegistry.register(list)
                // The last argument is true only when the task state equals "NOT_FINISHED"
                // exactly.
                StudyPreStudyListActivity.start(view.context, key, infoData.courseSegmentId, handler.item.lesson.segmentLessonId, handler.task.state == "NOT_FINISHED")
            }
        }
    }
}
