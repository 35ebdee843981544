/*
 * Reloads one day of lessons. The day comes from the current lesson's start time, then from
 * currentCalendar, and otherwise the full schedule is loaded.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.widget.calendar.DensityUtil
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil

internal suspend fun StudyCoursePlanCFragmentViewModel.refreshLessons() {
    val currentLessons = getCurrentLesson()
    when {
        // A start time of 0 or less counts as unset and falls through to the next case.
        null != currentLessons && currentLessons.startTime > 0 -> {
            val scheduleData = DateCookieUtil.formatDate(currentLessons.startTime, "yyyy-MM-dd")
            getPlanLessonsCurrentData(scheduleData, scheduleData)
        }
        null != currentCalendar -> {
            // Zero-pads the month and day, so month 3 and day 7 end in "-03-07" and match
            // yyyy-MM-dd.
            val scheduleData = currentCalendar!!.run {
                var month = this.month.toString()
                var day = this.day.toString()
                if (this.month < 10) month = "0$month"
                if (this.day < 10) day = "0$day"
                "$year-$month-$day"
            }
            getPlanLessonsCurrentData(scheduleData, scheduleData)
        }
        else -> {
            // Selects the earlier lessons' timestamp, or the current time when that data is null.
            getScheduleData()
            setSelectedCalendar(
                DensityUtil.fromTimestamp(
                    getBeforeLessonsData()?.timestamp ?: System.currentTimeMillis()
                )
            )
        }
    }
}
