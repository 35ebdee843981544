/*
 * Fetches one lesson's detail by segment and lesson id on the IO dispatcher, then passes the body,
 * the activity and the view to applyLessonDetail on the main thread.
 */
package com.sybenor.sybenor.code.viewmodel

import android.app.Activity
import android.view.View

import com.sybenor.sybenor.code.model.CodeStudyApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend pipeline for [CodeStudyFragmentViewModel.loadLessonDetail]:
 * IO (response) -> Main (result).
 */
internal suspend fun CodeStudyFragmentViewModel.runLoadLessonDetail(
    segmentId: String,
    segmentLessonId: String,
    mContext: Activity,
    view: View,
) {
    // The fetch runs off the main thread, and the suspension holds back the apply step until it
    // returns.
    val body = withContext(Dispatchers.IO) {
        CodeStudyApi.fetchLessonDetail(segmentId, segmentLessonId)
    }
    // The activity and view are used only inside this Main block.
    withContext(Dispatchers.Main) { applyLessonDetail(body, mContext, view) }
}
