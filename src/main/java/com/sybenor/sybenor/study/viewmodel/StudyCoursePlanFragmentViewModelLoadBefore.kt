package com.sybenor.sybenor.study.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun  StudyCoursePlanFragmentViewModel.loadBefore() {
    val body = planLessonsTodayBeforeResult()
    // The fetch stays on the caller's dispatcher; only applying the body switches to Main.
    withContext(Dispatchers.Main) {
        applyBefore(body)
    }
}
