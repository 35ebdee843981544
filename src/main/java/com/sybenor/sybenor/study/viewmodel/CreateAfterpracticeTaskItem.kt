/*
 * Holds a single lesson item as its only state and serves as a function type. Every invoke hands
 * back lessonItem.StudyCourseTaskTaskItem() for that same item.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem

internal class CreateAfterpracticeTaskItem(private val lessonItem: StudyCourseTaskLessonItem) : () -> StudyCourseTaskLessonItem.StudyCourseTaskTaskItem   {
        override operator fun invoke(): StudyCourseTaskLessonItem.StudyCourseTaskTaskItem  {
                return lessonItem.StudyCourseTaskTaskItem()
        }
}
