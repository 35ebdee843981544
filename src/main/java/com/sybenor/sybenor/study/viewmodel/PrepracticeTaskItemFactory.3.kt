/*
 * Serves as a zero-argument function producing lesson action handlers; each invoke, or direct
 * createPrepracticeTaskItem call, builds a new handler.
 */
package com.sybenor.sybenor.study.viewmodel

internal class PrepracticeTaskItemFactory(
    private val item: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem
) : () -> StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler {

    override fun invoke(): StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler =
        createPrepracticeTaskItem()

    fun createPrepracticeTaskItem(): StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler =
        com.sybenor.sybenor.study.viewmodel.LessonActionHandler()
}
