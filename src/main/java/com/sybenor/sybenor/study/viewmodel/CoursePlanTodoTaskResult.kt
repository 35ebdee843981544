package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

internal class CoursePlanTodoTaskResult() {
    suspend operator fun invoke() = StudyCourseRequests.requestTodoTasks()
}
