/*
 * Refreshes the session key first, then fetches the lesson's enter parameters and returns that
 * result.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository

internal suspend  fun refreshEnterParams(
    lessonItem: StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem,
    screenLive: Boolean
) = run {
    StudyRepository.refreshSessionKey()
    StudyRepository.fetchEnterParams(lessonItem.data.segmentLessonId, screenLive)
}
