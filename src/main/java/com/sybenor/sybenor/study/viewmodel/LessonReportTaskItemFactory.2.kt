/*
 * Produces task actions when called as a no-argument function, with invoke just delegating to the
 * create method.
 */
package com.sybenor.sybenor.study.viewmodel

internal class LessonReportTaskItemFactory(
    private val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem,
) : Function0<StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions> {
    override fun invoke(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return createLessonReportTaskItem()
    }

    /**
     * Returns a new package-level LessonTaskActions on each call, constructed without arguments.
     */
    fun createLessonReportTaskItem(): StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions {
        return com.sybenor.sybenor.study.viewmodel.LessonTaskActions()
    }
}
