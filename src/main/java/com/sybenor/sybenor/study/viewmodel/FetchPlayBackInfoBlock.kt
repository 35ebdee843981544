/*
 * Fetches playback info from StudyRepository for the segment lesson id that a lesson actions
 * object reaches through its lesson item.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem

internal suspend fun fetchPlayBackInfoBlock(lessonActions: StudyCourseCalendarLessonItem.LessonActions) =
    StudyRepository.fetchPlayBackInfo(lessonActions.lessonItem.data.segmentLessonId)
