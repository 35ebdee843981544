/*
 * Waits three seconds, then clears the task loading flag; cancelling during the delay leaves the
 * flag set.
 */
package com.sybenor.sybenor.course.viewmodel

import kotlinx.coroutines.delay

suspend fun MainCourseViewModel.delayThenHideTaskLoading() {
    delay(3000)
    isShowTaskLoading = false
}
