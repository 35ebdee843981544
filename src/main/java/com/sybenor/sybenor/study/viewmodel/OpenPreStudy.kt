/*
 * Fetches a lesson's pre-study materials on the IO dispatcher, then switches to the main thread to
 * dismiss the loading dialog and open them. A single item opens straight away in a viewer chosen
 * first by its material type and then by its URL extension. Several items are stored in
 * ObjectRegistry and opened as a list by key. An empty list only dismisses the dialog.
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
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseCalendarFragmentViewModel.openPreStudy(
    infoData: StudyCourseCalendarLessonsData.Lesson,
    lessonActions: StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions,
    view: View
) {
    val respBody =
        withContext(Dispatchers.IO) { StudyCourseRequests.requestPreStudy(infoData.courseSegmentId, lessonActions.lessonItem.data.segmentLessonId, true) }
    // If result, list or context is null, this let chain yields null and the elvis at the end
    // dismisses the dialog instead. Otherwise withContext yields Unit, so the dialog is dismissed
    // exactly once on every path.
    respBody.result?.let { body ->
        body.list?.let {
            view.context?.let { context ->
                withContext(Dispatchers.Main) {
                    // The dialog is dismissed before any branch runs, so an empty list or an empty
                    // URL still clears it.
                    LoadingDialogHelper.dismiss()
                    if (it.isNotEmpty()) {

                        if (it.size == 1) {
                            // This returns only from the withContext block. The toast is shown and
                            // onUnfinishedClick is not called.
                            if (it[0].materialUrl.isEmpty()) {
                                ToastUtils.showNonEmpty("返回的链接为空!")
                                return@withContext
                            }
                            // Material type is checked before the URL. An item of type "VIDEO"
                            // with a .pdf URL still opens in the player.
                            if (it[0].materialType.equals("video", ignoreCase = true)) {
                                CommonPlayerActivity.startWithUrl(context, it[0].materialUrl)
                                lessonActions.onUnfinishedClick()
                            } else if (it[0].materialType.equals("picture", ignoreCase = true)) {
                                PhotoViewerActivity.start(context, it[0].materialUrl, it[0].materialName)
                                lessonActions.onUnfinishedClick()
                            } else {
                                // For other types the URL extension decides. Only the .mp4 and
                                // .pdf checks trim characters up to ' '. So "a.pdf " opens as a
                                // PDF, while "a.docx " matches no suffix and falls through to the
                                // web view.
                                if (it[0].materialUrl.trim { c -> c <= ' ' }.endsWith(".mp4", ignoreCase = true)) {
                                    CommonPlayerActivity.startWithUrl(context, it[0].materialUrl)
                                    lessonActions.onUnfinishedClick()
                                } else if (it[0].materialUrl.trim { c -> c <= ' ' }.endsWith(".pdf", ignoreCase = true)) {
                                    CommonPdfActivity.start(context, "", it[0].materialUrl, true)
                                    lessonActions.onUnfinishedClick()
                                } else if (it[0].materialUrl.endsWith(".doc", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".docx", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".ppt", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".pptx", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".xls", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".xlsx", ignoreCase = true)
                                ) {
                                    CommonUtils.openUrl(context, it[0].materialUrl)
                                    lessonActions.onUnfinishedClick()
                                } else if (it[0].materialUrl.endsWith(".jpg", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".jpeg", ignoreCase = true) ||
                                    it[0].materialUrl.endsWith(".png", ignoreCase = true)
                                ) {
                                    PhotoViewerActivity.start(context, it[0].materialUrl, it[0].materialName)
                                    lessonActions.onUnfinishedClick()
                                } else {
                                    // This is the only opening branch that does not call
                                    // onUnfinishedClick.
                                    CommonWebViewActivity.openWithTitleFlag(context, it[0].materialUrl, it[0].materialName, false)
                                }
                            }
                        } else {
                            // Only the registry key is passed to the list activity, not the list
                            // itself. The last argument is true only when the task state is
                            // exactly "NOT_FINISHED".
                            val cacheKey = ObjectRegistry.register(it)
                            StudyPreStudyListActivity.start(
                                context,
                                cacheKey,
                                infoData.courseSegmentId,
                                lessonActions.lessonItem.data.segmentLessonId,
                                lessonActions.task.state == "NOT_FINISHED"
                            )
                        }
                    }
                }
            }
        }
    } ?: withContext(Dispatchers.Main) { LoadingDialogHelper.dismiss() }

}
