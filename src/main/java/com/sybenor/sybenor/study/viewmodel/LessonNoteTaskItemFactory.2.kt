/*
 * Serves as a no-argument function that hands out task actions, with invoke forwarding to the
 * create method below.
 */
package com.sybenor.sybenor.study.viewmodel

internal class LessonNoteTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createLessonNoteTaskItem()
    }

    /**
     * Returns a fresh package-level LessonTaskActions, built with no arguments, on each call.
     */
    fun createLessonNoteTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return com.sybenor.sybenor.study.viewmodel.LessonTaskActions()
    }
}
