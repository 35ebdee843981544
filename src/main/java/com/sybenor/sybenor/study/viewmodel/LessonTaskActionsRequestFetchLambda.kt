/*
 * Suspending call that asks StudyRepository for data by the segmentLessonId of the actions'
 * segment lesson bean and returns the untyped result.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository

internal class LessonTaskActionsRequestFetchLambda(
    private val actions: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions,
) {
    suspend operator fun invoke(): Any {
        return StudyRepository.requestBySegmentLessonId(actions.segmentLessonBean.segmentLessonId)
    }
}
