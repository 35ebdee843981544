/*
 * Refreshes the session key, then fetches the parameters for entering a live lesson, keyed by the
 * lesson's segmentLessonId and the screenLive flag.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem

class FetchLiveEnterParamsAction(
        private val item: StudyCourseDetailLessonItem,
        private val screenLive: Boolean) {

    suspend operator fun invoke(): Any? {
        // Awaited before the fetch, so the refresh finishes first; the fetch result is returned as
        // is.
        StudyRepository.refreshSessionKey()

        return StudyRepository.fetchEnterParams(item.segmentLessonBean.segmentLessonId, screenLive)
    }
}
