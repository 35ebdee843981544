/*
 * Produces a new lesson action handler each time it is invoked, either through the function type
 * or by a direct call.
 */
package com.sybenor.sybenor.study.viewmodel

internal class PrepracticeTaskItemFactory(private val lessonItem: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem) : () -> StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler {
    override fun invoke(): StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler = createPrepracticeTaskItem()

    fun createPrepracticeTaskItem(): StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler {
        // The qualified name picks this package's top-level class, not the nested type of the same
        // simple name, so it must be assignable to that nested type.
        return com.sybenor.sybenor.study.viewmodel.LessonActionHandler()
    }
}
