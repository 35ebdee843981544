package com.sybenor.sybenor.course.viewmodel

import kotlinx.coroutines.bg
import kotlinx.coroutines.withContext

class StatusUpdateCoroutine(private val taskItem: MainCourseViewModel.MainCourseTabTaskItem, private val viewModel: MainCourseViewModel, private val enterClazzStartTime: Long, private val enterClazzEndTime: Long) {

    suspend fun run() {
        // Runs the endless loop on bg.h(). It returns only on cancellation or an exception.
        withContext(bg.h()) {

            StatusRefreshLoop(taskItem, viewModel, enterClazzStartTime, enterClazzEndTime).run()
        }
    }
}
