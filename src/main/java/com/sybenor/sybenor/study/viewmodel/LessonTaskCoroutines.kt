/*
 * Suspend extensions that move lesson-item network calls onto the IO dispatcher.
 * finishPreStudyForSegment reports pre-study done for a segment and lesson. openAfterClassTask
 * refreshes the session key, requests homework info for the group and lesson, then passes the body
 * to handleHomeworkBody on the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.finishPreStudyForSegment(
    infoData: StudyCourseDetailInfoData
) {
    withContext(Dispatchers.IO) {
        StudyCourseRequests.finishPreStudy(infoData.segmentId, segmentLessonBean.segmentLessonId)
    }
}

internal suspend fun StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.SegmentLessonTask.openAfterClassTask(
    context: Context,
    lessonItem: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem
) {
    withContext(Dispatchers.IO) {
        StudyRepository.refreshSessionKey()
    }
    // Starts only after the session-key refresh above has returned.
    val body = withContext(Dispatchers.IO) {
        StudyCourseRequests.requestHomeworkInfo(groupInfo.groupId, lessonItem.segmentLessonBean.segmentLessonId)
    }
    withContext(Dispatchers.Main) {
        handleHomeworkBody(context, body)
    }
}
