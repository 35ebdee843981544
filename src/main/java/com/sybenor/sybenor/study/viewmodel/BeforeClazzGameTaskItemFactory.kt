/*
 * Works as a no-argument function that yields task actions for one lesson item, and invoke
 * forwards to the create method, so either entry point gives the same result.
 */
package com.sybenor.sybenor.study.viewmodel

internal class BeforeClazzGameTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createBeforeClazzGameTaskItem()
    }

    fun createBeforeClazzGameTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return item.LessonTaskActions()
    }
}
