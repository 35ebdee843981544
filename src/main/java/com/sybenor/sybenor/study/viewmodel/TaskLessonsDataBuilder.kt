package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.R
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData

/**
 * 生成视频课程与随堂巩固两项待办任务
 */
internal fun buildTodoTasks(viewModel: StudyCourseTaskFragmentViewModel) {
    viewModel.todoTasksDataLiveData.value = StudyCoursePlanTodoTaskData(
        arrayListOf(
            StudyCoursePlanTodoTaskData.Todo().apply {
                // Shows the card count plus 个, so a missing lessonData or card list shows 0个; for
                // example, 3 live cards show 3个.
                count =
                    (viewModel.lessonData?.content?.liveCourseCards?.size
                        ?: 0).toString() + "个"
                desc = "视频课程"
                _iconRes = R.drawable.study_course_icon_task_live
                // Index 0 is the video item and 1 the exercise item; any other scrollPosition
                // selects neither.
                _isSelected = viewModel.scrollPosition == 0
            },
            StudyCoursePlanTodoTaskData.Todo().apply {
                count =
                    (viewModel.lessonData?.content?.exerciseCards?.size
                        ?: 0).toString() + "个"
                desc = "随堂巩固"
                _iconRes = R.drawable.study_course_icon_task_exer
                _isSelected = viewModel.scrollPosition == 1
            }
        )
    )
}
