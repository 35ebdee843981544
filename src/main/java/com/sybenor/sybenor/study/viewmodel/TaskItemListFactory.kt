/*
 * A shared, stateless factory usable wherever a function producing a handler list is expected;
 * each invoke returns a new empty ArrayList, so one caller filling it never affects another.
 */
package com.sybenor.sybenor.study.viewmodel

internal object TaskItemListFactory : () -> ArrayList<StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler> {

    override fun invoke(): ArrayList<StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler> =
        createEmptyTaskList()

    fun createEmptyTaskList(): ArrayList<StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler> =
        ArrayList()

}
