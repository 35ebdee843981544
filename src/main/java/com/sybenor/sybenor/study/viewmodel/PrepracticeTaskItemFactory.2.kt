/*
 * Supplies a lesson item's task actions by calling the package-level LessonTaskActions() anew on
 * each invocation, with no arguments.
 */
package com.sybenor.sybenor.study.viewmodel

private class PrepracticeTaskItemFactory(private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {

    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return com.sybenor.sybenor.study.viewmodel.LessonTaskActions()
    }
}
