/*
 * Each invoke returns a new MutableLiveData for a mutable list of Calendar with no initial value,
 * so reading it gives null until set.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.widget.calendar.Calendar

internal object CalendarScheduleSchemeFactory : () -> MutableLiveData<MutableList<Calendar>> {
    override fun invoke(): MutableLiveData<MutableList<Calendar>> = createCalendarScheduleSchemeData()

    fun createCalendarScheduleSchemeData() = MutableLiveData<MutableList<Calendar>>()
}
