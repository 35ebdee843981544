package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.widget.calendar.Calendar

/**
 * The day is sent as the Calendar's string form, so that format matters.
 */
internal fun StudyCourseCalendarFragmentViewModel.calendarDayLessonsResult(calendar: Calendar) =
        StudyCourseRequests.requestDayLessonExtras("$calendar")
