/*
 * Runs the background load on the IO dispatcher, then, only after it finishes, applies the results
 * on Main.
 */
package com.sybenor.sybenor.study.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCoursePlanFragmentViewModel.onRefreshBody(isRefreshTodayBefore: Boolean) {
    withContext(Dispatchers.IO) { loadInBackground(isRefreshTodayBefore) }
    withContext(Dispatchers.Main) { updateOnMain() }
}
