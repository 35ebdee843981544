/*
 * Supplies an empty list typed for lesson action handlers; each call returns a separate list, so
 * holders never share contents.
 */
package com.sybenor.sybenor.study.viewmodel

import java.util.ArrayList

internal object TaskItemsFactory : () -> ArrayList<StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler> {
    override fun invoke(): ArrayList<StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler> = createTaskItems()

    fun createTaskItems(): ArrayList<StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler> {
        return arrayListOf()
    }
}
