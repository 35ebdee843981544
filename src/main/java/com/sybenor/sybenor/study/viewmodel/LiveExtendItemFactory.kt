/*
 * Produces a fresh LessonActions tied to the given lesson item on every call; callers see it only
 * as Any.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem

internal class LiveExtendItemFactory(
        private val lessonItem: StudyCourseCalendarLessonItem
) : () -> Any {
    override fun invoke(): Any = createLiveExtendItem()

    fun createLiveExtendItem() = lessonItem.LessonActions()
}
