/*
 * Keeps polling the task status on Dispatchers.IO for as long as the calling coroutine runs, and
 * only cancellation or an exception stops it.
 */
package com.sybenor.sybenor.course.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusRefreshLoop(private val taskItem: MainCourseViewModel.MainCourseTabTaskItem, private val viewModel: MainCourseViewModel, private val enterClazzStartTime: Long, private val enterClazzEndTime: Long) {

    // checks the task status again and again, without end
    suspend fun run() {
        while (true) {
            withContext(Dispatchers.IO) {

                // Each pass makes a new StatusTransitionCoroutine, and that coroutine's one-second
                // delay paces the loop and is where cancellation takes effect.
                StatusTransitionCoroutine(taskItem, viewModel, enterClazzStartTime, enterClazzEndTime).run()
            }
        }
    }
}
