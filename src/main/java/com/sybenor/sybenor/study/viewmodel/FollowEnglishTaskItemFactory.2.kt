/*
 * Acts as a no-argument function that produces task actions, with invoke forwarding to the create
 * method.
 */
package com.sybenor.sybenor.study.viewmodel

internal class FollowEnglishTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createFollowEnglishTaskItem()
    }

    /**
     * Uses the package-level LessonTaskActions constructor, so the result is built with no
     * arguments and a new object comes back on each call.
     */
    fun createFollowEnglishTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return com.sybenor.sybenor.study.viewmodel.LessonTaskActions()
    }
}
