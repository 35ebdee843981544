/*
 * Invoking this function object returns a new LessonActions built on the wrapped lesson item.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem

class AfterpracticeTaskItemFactory(private val lessonItem: StudyCourseCalendarLessonItem) :
    () -> Any {
    override fun invoke(): Any =
        createLessonActions()

    fun createLessonActions() = lessonItem.LessonActions()
}
