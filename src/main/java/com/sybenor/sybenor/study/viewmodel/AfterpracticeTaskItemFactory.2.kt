/*
 * Gives one lesson item its task actions when called as a no-argument function, with invoke
 * delegating to the create method.
 */
package com.sybenor.sybenor.study.viewmodel

internal class AfterpracticeTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createAfterpracticeTaskItem()
    }

    /**
     * Returns a new inner instance bound to item on every call.
     */
    fun createAfterpracticeTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return item.LessonTaskActions()
    }
}
