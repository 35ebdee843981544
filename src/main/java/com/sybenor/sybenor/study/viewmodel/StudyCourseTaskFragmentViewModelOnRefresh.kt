package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseTaskFragmentViewModel.onRefreshTasks() {
    YLogUtil.logError("${logTag} onRefresh start")
    // Each withContext suspends until its block returns, so getTaskLessonsData finishes before the
    // list is notified and the flags are reset.
    withContext(Dispatchers.IO) {
        getTaskLessonsData()
    }
    withContext(Dispatchers.Main) {
        notifyList()
        setLoadingTasks(false)
        setRefreshEnabled(false)
        YLogUtil.logError("${logTag} onRefresh finish")
    }
}
