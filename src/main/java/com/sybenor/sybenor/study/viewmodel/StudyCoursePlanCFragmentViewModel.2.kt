package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCoursePlanCFragmentViewModel {

    // Runs both refresh steps one after the other, each on its own dispatcher
    suspend fun onRefresh() {
        YLogUtil.logError("$tag onRefresh start")
        withContext(Dispatchers.IO) {
            onRefreshFirst()
        }
        // withContext suspends until its block finishes, so the second step never overlaps the
        // first.
        withContext(Dispatchers.Main) {
            onRefreshSecond()
        }
    }
}
