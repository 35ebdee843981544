/*
 * Requests the pre-study materials for one lesson on the IO dispatcher. It then passes the
 * returned list to OpenPreStudyMaterialsAction on the main thread. The action hands itself over as
 * the parent, so that class can read infoData and lessonTaskActions.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchPreStudyAction(
        val infoData: StudyCourseDetailInfoData,
        val lessonTaskActions: LessonTaskActions,
        private val view: View) {

    suspend operator fun invoke() {
        val ret = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestPreStudy(infoData.segmentId, lessonTaskActions.item.segmentLessonBean.segmentLessonId)
        }

        // A null result or a null list ends the call with no message. An empty list is still
        // passed on and handled there.
        val body = ret.result ?: return
        val items = body.list ?: return

        // Stops if the view has no context.
        val context = view.context ?: return
        withContext(Dispatchers.Main) {
            OpenPreStudyMaterialsAction(context, items, this@FetchPreStudyAction).invoke()
        }
    }
}
