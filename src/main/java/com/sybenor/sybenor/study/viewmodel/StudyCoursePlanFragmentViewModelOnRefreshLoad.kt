package com.sybenor.sybenor.study.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun StudyCoursePlanFragmentViewModel.loadInBackground(isRefreshTodayBefore: Boolean) {
    // A failure in any load cancels the others and is rethrown here.
    coroutineScope {
        val todoTasksDeferred = async<Unit> { loadTodoTasks() }
        val planLessonsAfterDeferred = async<Unit> { loadPlanLessonsTodayAfter() }
        val advertDeferred = async<Unit> { loadAdvert() }

        todoTasksDeferred.await()
        planLessonsAfterDeferred.await()

        // Earlier lessons of today are only loaded when requested and needed
        if (isRefreshTodayBefore && isTodayBeforeNeeded()) {
            val planLessonsBeforeDeferred = async { loadPlanLessonsTodayBefore() }
            planLessonsBeforeDeferred.await()
        }

        advertDeferred.await()
    }
}
