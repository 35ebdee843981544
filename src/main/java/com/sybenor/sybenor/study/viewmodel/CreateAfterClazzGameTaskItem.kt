/*
 * Captures one lesson item and acts as a no-argument function. Each invoke returns
 * lessonItem.StudyCourseTaskTaskItem(), built from that captured item, and keeps no other state.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem

internal class CreateAfterClazzGameTaskItem (private val lessonItem: StudyCourseTaskLessonItem) : () -> StudyCourseTaskLessonItem.StudyCourseTaskTaskItem  {

        override operator fun invoke(): StudyCourseTaskLessonItem.StudyCourseTaskTaskItem {

                return lessonItem.StudyCourseTaskTaskItem()
        }
}
