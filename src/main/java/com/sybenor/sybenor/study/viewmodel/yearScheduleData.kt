package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.widget.calendar.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseCalendarFragmentViewModel.yearScheduleData(calendar: Calendar) {
    // Request in the background, then hand the response over on the main thread.
    val result = withContext(Dispatchers.IO) {
        // Only the year is sent, so the month and day in calendar are ignored.
        StudyCourseRequests.requestYearSchedule("${calendar.year}")
    }
    withContext(Dispatchers.Main) {
        // Runs on Main only after the request returns; a thrown request error skips it.
        yearScheduleRespList(result)
    }
}
