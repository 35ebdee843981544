package com.sybenor.sybenor.course.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusUpdateCoroutine(private val taskItem: MainCourseViewModel.MainCourseTabTaskItem, private val viewModel: MainCourseViewModel, private val enterClazzStartTime: Long, private val enterClazzEndTime: Long) {

    suspend fun run() {
        // Runs the endless loop on Dispatchers.IO. It returns only on cancellation or an exception.
        withContext(Dispatchers.IO) {

            StatusRefreshLoop(taskItem, viewModel, enterClazzStartTime, enterClazzEndTime).run()
        }
    }
}
