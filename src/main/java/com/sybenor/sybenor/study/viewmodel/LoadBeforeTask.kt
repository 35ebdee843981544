/*
 * Fetches the earlier lessons on the calling dispatcher, then passes the body to loadBeforeBody on
 * Main.
 */
package com.sybenor.sybenor.study.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCoursePlanCFragmentViewModel.loadBeforeLessons() {
    val body = getPlanLessonsBeforeData()
    withContext(Dispatchers.Main) {
        loadBeforeBody(body)
    }
}
