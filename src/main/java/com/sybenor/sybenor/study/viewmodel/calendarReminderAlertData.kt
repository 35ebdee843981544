package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseCalendarFragmentViewModel.calendarReminderAlertData(now: Long, monthLater: Long) {
    // Request in the background, then hand the response over on the main thread.
    val result = withContext(Dispatchers.IO) {
        // now and monthLater go through unchanged as the range bounds.
        StudyCourseRequests.requestMonthlySchedule(now, monthLater)
    }
    withContext(Dispatchers.Main) {
        // Runs only after the request returns; a thrown request error skips it.
        calendarReminderAlertRespList(result)
    }
}
