/*
 * Wraps one lesson item and, per invoke, creates a new inner LessonActions of it behind an Any
 * return type.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem

internal class LiveTaskItemFactory(
        private val lessonItem: StudyCourseCalendarLessonItem
) : () -> Any {
    override fun invoke(): Any = createLiveTaskItem()

    fun createLiveTaskItem() = lessonItem.LessonActions()
}
