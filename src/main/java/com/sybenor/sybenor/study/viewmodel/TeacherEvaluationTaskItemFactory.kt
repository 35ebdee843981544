/*
 * Builds a new LessonTaskActions bound to the given lesson item, as that item's inner class, each
 * time it is invoked.
 */
package com.sybenor.sybenor.study.viewmodel

private class TeacherEvaluationTaskItemFactory(private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {

    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return item.LessonTaskActions()
    }
}
