/*
 * Fetches the later lessons on the calling dispatcher, then passes the body to loadAfterBody on
 * Main.
 */
package com.sybenor.sybenor.study.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCoursePlanCFragmentViewModel.loadAfterLessons() {
    val body = getPlanLessonsAfterData()
    withContext(Dispatchers.Main) {
        loadAfterBody(body)
    }
}
