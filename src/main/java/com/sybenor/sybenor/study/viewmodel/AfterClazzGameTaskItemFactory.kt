/*
 * Lazily produces the task actions of one lesson item: invoking this no-argument function
 * delegates to the create method below.
 */
package com.sybenor.sybenor.study.viewmodel

internal class AfterClazzGameTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createAfterClazzGameTaskItem()
    }

    /**
     * Each call builds a new inner LessonTaskActions of item, and no instance is kept between
     * calls.
     */
    fun createAfterClazzGameTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return item.LessonTaskActions()
    }
}
