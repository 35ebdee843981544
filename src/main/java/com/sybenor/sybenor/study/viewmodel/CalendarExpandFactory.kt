/*
 * Each invoke builds a new Boolean LiveData preset to false, so it holds a value before anything
 * sets it.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CalendarExpandFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = createCalendarExpandData()

    fun createCalendarExpandData() = MutableLiveData<Boolean>().apply {
        value = false
    }
}
