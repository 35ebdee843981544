/*
 * Lets callers that expect a no-argument function obtain a lesson action handler: each invocation
 * calls LessonActionHandler() and returns its result.
 */
package com.sybenor.sybenor.study.viewmodel

import kotlin.jvm.functions.Function0

class BeforeClazzGameTaskItemFactory(
    private val item: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem
) : Function0<StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler> {
    override fun invoke(): StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler {
        return com.sybenor.sybenor.study.viewmodel.LessonActionHandler()
    }
}
