/*
 * Provides one lesson item's task actions as a no-argument function, with invoke forwarding to the
 * create method.
 */
package com.sybenor.sybenor.study.viewmodel

internal class LiveExtendTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createLiveExtendTaskItem()
    }

    /**
     * Each call creates a new inner LessonTaskActions of item.
     */
    fun createLiveExtendTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return item.LessonTaskActions()
    }
}
