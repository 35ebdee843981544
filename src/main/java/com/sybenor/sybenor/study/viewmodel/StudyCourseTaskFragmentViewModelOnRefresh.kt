package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.utils.LogUtil
import kotlinx.coroutines.bg
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseTaskFragmentViewModel.onRefreshTasks() {
    LogUtil.logError("${logTag} onRefresh start")
    // Each withContext suspends until its block returns, so getTaskLessonsData finishes before the
    // list is notified and the flags are reset.
    withContext(bg.h()) {
        getTaskLessonsData()
    }
    withContext(bg.d()) {
        notifyList()
        setLoadingTasks(false)
        setRefreshEnabled(false)
        LogUtil.logError("${logTag} onRefresh finish")
    }
}
