/*
 * Suspending step that asks StudyRepository for the next lesson id from the actions'
 * segmentLessonId on Dispatchers.h(), then passes the result to handleLessonBody on
 * Dispatchers.d().
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LessonTaskActionsRequestLambda(
    private val actions: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val body = withContext(Dispatchers.h()) {
            StudyRepository.fetchNextLessonId(actions.segmentLessonBean.segmentLessonId)
        }
        // Handling starts only once the repository call has returned.
        withContext(Dispatchers.d()) {
            handleLessonBody(body, actions)
        }
    }
}
