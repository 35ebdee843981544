/*
 * Chooses how to open pre-study materials. For a single item, it picks a viewer by materialType,
 * then by the URL's file extension, and otherwise falls back to a web page. For several items, it
 * registers the list and starts a list screen with the returned id. Each single-item viewer branch
 * except the web fallback also calls openNotFinished on the parent's lessonTaskActions.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.study.model.StudyCoursePreStudyData
import com.sybenor.sybenor.study.view.StudyPreStudyListActivity
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class OpenPreStudyMaterialsAction(
        private val context: Context,
        private val items: ArrayList<StudyCoursePreStudyData>,
        private val parent: FetchPreStudyAction) {

    suspend operator fun invoke() {
        // An empty list opens nothing and shows no toast.
        if (items.isEmpty()) return

        if (items.size == 1) {
            // Checked before any type test, so an empty URL never reaches a viewer.
            if (items[0].materialUrl.isEmpty()) {
                ToastUtils.showNonEmpty("返回的链接为空!")
                return
            }
            // 视频
            if ("video".equals(items[0].materialType, true)) {
                CommonPlayerActivity.startWithUrl(context, items[0].materialUrl)
                parent.lessonTaskActions.openNotFinished()
            } else if ("picture".equals(items[0].materialType, true)) {
                // 图片
                PhotoViewerActivity.start(context, items[0].materialUrl, items[0].materialName)
                parent.lessonTaskActions.openNotFinished()

            } else if (items[0].materialUrl.trim { it <= ' ' }.endsWith(".mp4", true)) {
                CommonPlayerActivity.startWithUrl(context, items[0].materialUrl)
                parent.lessonTaskActions.openNotFinished()
            } else if (items[0].materialUrl.trim { it <= ' ' }.endsWith(".pdf", true)) {

                CommonPdfActivity.start(context, "", items[0].materialUrl, true)
                parent.lessonTaskActions.openNotFinished()

            } else if (items[0].materialUrl.endsWith(".doc", true)
                    || items[0].materialUrl.endsWith(".docx", true)
                    || items[0].materialUrl.endsWith(".ppt", true)
                    || items[0].materialUrl.endsWith(".pptx", true)
                    || items[0].materialUrl.endsWith(".xls", true)
                    || items[0].materialUrl.endsWith(".xlsx", true)) {

                // These extensions are tested on the untrimmed URL. With a trailing space, "a.doc
                // " falls through to the web view.
                CommonUtils.openUrl(context, items[0].materialUrl)
                parent.lessonTaskActions.openNotFinished()

            } else if (items[0].materialUrl.endsWith(".jpg", true)
                    || items[0].materialUrl.endsWith(".jpeg", true)
                    || items[0].materialUrl.endsWith(".png", true)) {

                PhotoViewerActivity.start(context, items[0].materialUrl, items[0].materialName)
                parent.lessonTaskActions.openNotFinished()
            } else {
                // Any other URL ends up here, and unlike the branches above, it does not call
                // openNotFinished.
                CommonWebViewActivity.openWithTitleFlag(context, items[0].materialUrl, items[0].materialName, false)
            }
        } else {
            // The list is handed to the next screen through the registry id, not passed directly.
            val id = ObjectRegistry.register(items)

            // The last argument is true only when the task state is exactly "NOT_FINISHED".
            StudyPreStudyListActivity.start(context, id, parent.infoData.segmentId, parent.lessonTaskActions.item.segmentLessonBean.segmentLessonId,parent.lessonTaskActions.task.state == "NOT_FINISHED")
        }
    }
}
