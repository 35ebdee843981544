/*
 * Stateless singleton factory. Each invoke returns a new, empty ArrayList of task items, so no two
 * callers share a list.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem

internal object  CreateTaskItemList : () -> ArrayList<StudyCourseTaskLessonItem.StudyCourseTaskTaskItem> {
        override operator fun invoke(): ArrayList<StudyCourseTaskLessonItem.StudyCourseTaskTaskItem> {
                return ArrayList()
        }
}
