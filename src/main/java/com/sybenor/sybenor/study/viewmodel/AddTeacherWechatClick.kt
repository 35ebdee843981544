/*
 * Looks up master info for the lesson's course segment off the main thread, then passes the result
 * and view to handleTeacherWechatResult on Main.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View

import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.api.StudyCourseRequests

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添加老师微信
 */
internal suspend fun addTeacherWechatClick(
    item: StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem,
    view: View
) {
    val body = withContext(Dispatchers.IO) {
        // The segment id is sent as a one-element JSON array.
        val jsonStr = GsonUtils.getGsson().toJson(arrayListOf(item.data.courseSegmentId))
        StudyCourseRequests.requestMasterInfo(jsonStr, true)
    }
    withContext(Dispatchers.Main) {
        handleTeacherWechatResult(item, view, body)
    }
}
