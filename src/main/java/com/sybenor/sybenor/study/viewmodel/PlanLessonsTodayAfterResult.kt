/*
 * Wraps the today-lessons request in a suspend invoke operator, so an instance is called like a
 * function.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

internal class PlanLessonsTodayAfterResult {
    suspend operator fun invoke() = StudyCourseRequests.requestTodayLessons()
}
