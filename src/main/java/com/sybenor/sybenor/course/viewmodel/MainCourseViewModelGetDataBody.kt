/*
 * Picks which course-screen loads to run from the visitor flag, the login flag and network state,
 * and launches each as a child job of the caller's scope. Visitor is checked before login, so a
 * visitor loads only work data.
 */
package com.sybenor.sybenor.course.viewmodel

import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the loads that fit the visitor/login state in parallel, then waits for each in turn.
internal suspend fun MainCourseViewModel.getDataBody(scope: CoroutineScope) {
    if (this.mIsVisitor.value!!) {
        scope.launch { getCourseWorkData() }.join()
        return
    }
    if (!this.mIsLogin.value!!) {
        if (TitleBarUtils.isNetworkConnected()) {
            // Logged out and connected, only the work data load runs.
            scope.launch { getCourseWorkData() }.join()
            return
        }
        val getAdvertListJob = scope.launch { getAdvertData() }
        // This branch passes false, while the logged-in offline branch passes true.
        val freeCourseDataJob = scope.launch { getCourseFreeCourseData(false) }
        val workDataJob = scope.launch { getCourseWorkData() }
        getAdvertListJob.join()
        freeCourseDataJob.join()
        workDataJob.join()
        return
    }
    if (TitleBarUtils.isNetworkConnected()) {
        val getAdvertListJob = scope.launch { getAdvertData() }
        val getMyCourseDataJob = scope.launch { getCourseTaskData() }
        val workDataJob = scope.launch { getCourseWorkData() }
        getAdvertListJob.join()
        getMyCourseDataJob.join()
        workDataJob.join()
    } else {
        // Logged in without network starts all five loads, the most of any branch.
        val getAdvertListJob = scope.launch { getAdvertData() }
        val getMyCourseDataJob = scope.launch { getCourseTaskData() }
        val freeCourseDataJob = scope.launch { getCourseFreeCourseData(true) }
        val recommendDataJob = scope.launch { getCourseRecommendData() }
        val workDataJob = scope.launch { getCourseWorkData() }
        getAdvertListJob.join()
        getMyCourseDataJob.join()
        freeCourseDataJob.join()
        recommendDataJob.join()
        workDataJob.join()
    }
}
