package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

internal class PlanLessonsTodayBeforeResult {
    /**
     * Invoking runs requestTodoLessons, which loadBefore applies on the main thread.
     */
    suspend operator fun invoke() = StudyCourseRequests.requestTodoLessons()
}
