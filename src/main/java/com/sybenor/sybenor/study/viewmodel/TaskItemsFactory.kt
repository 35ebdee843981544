/*
 * Each invoke returns a new, empty ArrayList of LessonActions, so lists obtained from separate
 * calls are never the same object.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem

internal object TaskItemsFactory : () -> ArrayList<StudyCourseCalendarLessonItem.LessonActions> {
    override fun invoke(): ArrayList<StudyCourseCalendarLessonItem.LessonActions> = createTaskItems()

    fun createTaskItems() = arrayListOf<StudyCourseCalendarLessonItem.LessonActions>()
}
