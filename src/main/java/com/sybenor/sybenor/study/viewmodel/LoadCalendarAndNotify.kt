package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.widget.calendar.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseCalendarFragmentViewModel.loadCalendarAndNotify(calendar: Calendar) {
    loadCalendarDayLessons(calendar, false)

    // signal the refresh once the lessons are loaded, on the library's dispatcher
    withContext(Dispatchers.Main) {
        // postValue may be called off the main thread; observers receive the value later on the
        // main thread.
        refreshState.postValue(true)
    }
}
