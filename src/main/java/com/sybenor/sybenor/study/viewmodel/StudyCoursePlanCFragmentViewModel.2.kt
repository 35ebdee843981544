package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.utils.LogUtil
import kotlinx.coroutines.bg
import kotlinx.coroutines.withContext

class StudyCoursePlanCFragmentViewModel {

    // Runs both refresh steps one after the other, each on its own dispatcher
    suspend fun onRefresh() {
        LogUtil.logError("$tag onRefresh start")
        withContext(bg.h()) {
            onRefreshFirst()
        }
        // withContext suspends until its block finishes, so the second step never overlaps the
        // first.
        withContext(bg.d()) {
            onRefreshSecond()
        }
    }
}
