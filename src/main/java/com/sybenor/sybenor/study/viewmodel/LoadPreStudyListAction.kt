/*
 * Fetches a lesson's pre-study materials on the IO dispatcher, then opens them on the main thread:
 * a single item goes straight to a viewer picked by its type or URL suffix, and several items go
 * to a list screen. Segment ids come from infoData and from the handler's item. The handler is
 * also used to mark the task not finished and to set the current lesson on the item's view model.
 * This code dismisses the loading dialog but never shows it.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyPreStudyListActivity
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each invoke call sends a new request with the same constructor data.
 */
class LoadPreStudyListAction(
    private val infoData: StudyCoursePlanCLessonData,
    private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler,
    private val view: View
) {

    suspend operator fun invoke() {
        // Only the request runs on IO; its response body's result carries the material list.
        val respBody = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestPreStudy(
                infoData.courseSegmentId,
                handler.item.lessonData.segmentLessonId,
                true
            )
        }
        val preStudyInfo = respBody.result
        // This dismiss covers only the early exits for a null result or list; when a list exists,
        // the dialog is dismissed inside the main-thread block below.
        if (preStudyInfo?.list == null) {
            withContext(Dispatchers.Main) { LoadingDialogHelper.dismiss() }
        }

        // A null result, a null list or a null view context ends here, with no navigation and no
        // current-lesson change; the first two close the loading dialog.
        if (preStudyInfo != null) {
            val preStudyList = preStudyInfo.list
            if (preStudyList != null) {
                val context = view.context
                if (context != null) {
                    withContext(Dispatchers.Main) {
                        LoadingDialogHelper.dismiss()
                        // return@withContext leaves only the main-thread block, but that also
                        // skips setCurrentLesson at the end, so an empty list changes nothing.
                        if (preStudyList.isEmpty()) {
                            return@withContext
                        }

                        if (preStudyList.size == 1) {
                            // This shadows the outer preStudyInfo; from here on the name means the
                            // single list item.
                            val preStudyInfo = preStudyList[0]
                            // An empty URL shows a toast and returns before any screen opens or
                            // the current lesson is set.
                            if (preStudyInfo.materialUrl.isEmpty()) {
                                ToastUtils.showNonEmpty("返回的链接为空!")
                                return@withContext
                            }
                            // Order matters: materialType is tested first, ignoring case, so an
                            // item typed "VIDEO" with a .pdf URL still opens in the player; URL
                            // suffixes are tested only after both type checks fail.
                            if ("video".equals(preStudyInfo.materialType, ignoreCase = true)) {
                                CommonPlayerActivity.startWithUrl(context, preStudyInfo.materialUrl)
                                handler.handleNotFinished()
                            } else if ("picture".equals(preStudyInfo.materialType, ignoreCase = true)) {
                                PhotoViewerActivity.start(
                                    context,
                                    preStudyInfo.materialUrl,
                                    preStudyInfo.materialName
                                )
                                handler.handleNotFinished()
                            } else if (preStudyInfo.materialUrl.trim { it <= ' ' }.endsWith(".mp4", true)) {
                                CommonPlayerActivity.startWithUrl(context, preStudyInfo.materialUrl)
                                handler.handleNotFinished()
                            } else if (preStudyInfo.materialUrl.trim { it <= ' ' }.endsWith(".pdf", true)) {
                                CommonPdfActivity.start(context, "", preStudyInfo.materialUrl, true)
                                handler.handleNotFinished()
                            } else if (preStudyInfo.materialUrl.endsWith(".doc", true) || preStudyInfo.materialUrl.endsWith(".docx", true)
                                || preStudyInfo.materialUrl.endsWith(".ppt", true) || preStudyInfo.materialUrl.endsWith(".pptx", true)
                                || preStudyInfo.materialUrl.endsWith(".xls", true) || preStudyInfo.materialUrl.endsWith(".xlsx", true)
                            ) {
                                // Office-style documents are passed to CommonUtils.openUrl rather
                                // than to an in-app viewer.
                                CommonUtils.openUrl(context, preStudyInfo.materialUrl)
                                handler.handleNotFinished()
                            } else if (preStudyInfo.materialUrl.endsWith(".jpg", true) || preStudyInfo.materialUrl.endsWith(".jpeg", true)
                                || preStudyInfo.materialUrl.endsWith(".png", true)) {
                                PhotoViewerActivity.start(
                                    context,
                                    preStudyInfo.materialUrl,
                                    preStudyInfo.materialName
                                )
                                handler.handleNotFinished()
                            } else {
                                // Any other URL opens in the web view; unlike every other branch,
                                // this one does not call handleNotFinished.
                                CommonWebViewActivity.openWithTitleFlag(
                                    context,
                                    preStudyInfo.materialUrl,
                                    preStudyInfo.materialName,
                                    false
                                )
                            }
                        } else {
                            // Only the id returned by the registry is passed to the activity, not
                            // the list itself.
                            val preStudyListUUId = ObjectRegistry.register(preStudyList)
                            StudyPreStudyListActivity.start(
                                context,
                                preStudyListUUId,
                                infoData.courseSegmentId,
                                handler.item.lessonData.segmentLessonId,
                                handler.task.state == "NOT_FINISHED"
                            )
                        }

                        // Reached after any single-item branch and after the multi-item branch,
                        // but not after the empty-list or empty-URL returns.
                        handler.item.viewModel.setCurrentLesson(handler.item.lessonData)
                    }
                }
            }
        }
    }

}
