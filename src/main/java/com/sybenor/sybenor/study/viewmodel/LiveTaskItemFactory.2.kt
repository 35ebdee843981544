/*
 * Supplies task actions for a lesson item by calling the package-level LessonTaskActions() afresh
 * on each invocation, without passing the lesson item.
 */
package com.sybenor.sybenor.study.viewmodel

private class LiveTaskItemFactory(private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {

    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return com.sybenor.sybenor.study.viewmodel.LessonTaskActions()
    }
}
